/*
 * Abstract value type pairing an auth method's stored name with its display name and optional
 * explanation, created only through builder().
 */
package app.auth2;

import com.google.common.base.Optional;

/**
 * View model for displaying authentication methods.
 */
public abstract class AuthMethodModel {

    /**
     * Package-private constructor, so only classes in this package can subclass it.
     */
    AuthMethodModel() {
    }

    public abstract String getAuthMethod();

    public abstract Optional getExplanation();

    public abstract String getName();

    static Builder builder() {
        return new AuthMethodModelValue.ValueBuilder();
    }

    public abstract static class Builder {
        abstract Builder setAuthMethod(String value);

        abstract Builder setName(String value);

        abstract Builder setExplanation(Optional value);

        abstract AuthMethodModel build();
    }

}
