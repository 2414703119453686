/*
 * Stores a currency's code string exactly as given. The constructor does not check it, so a null
 * code is returned unchanged by getCode.
 */
package com.albedor.tpmw.core.common;

/**
 * The value part that AutoValue generates for {@link CurrencyCode}; {@link AutoValue_CurrencyCode}
 * adds the parceling.
 */
abstract class $AutoValue_CurrencyCode extends CurrencyCode {

    private final String code;

    $AutoValue_CurrencyCode(String code) {
        this.code = code;
    }

    @Override
    public String getCode() {
        return code;
    }
}
