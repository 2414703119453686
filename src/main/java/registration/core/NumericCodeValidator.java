package registration.core;

import contracts.StringFilter;
import app.support.StringUtils;

/**
 * Defines the behavior for validating a sign up code of a registration service.
 */
public class NumericCodeValidator implements StringFilter {

    @Override
    public boolean accepts(String code) {
        // Null or blank codes are rejected; otherwise only ASCII digits of any length pass.
        return StringUtils.isNotNullOrBlank(code) && code.matches("^[0-9]*$");
    }
}
