/*
 * Holds an error's code and message as immutable fields set once by the package-private
 * constructor. The getters only return them, and nothing checks the message for null.
 */
package com.albedor.tpmw.core.app.presentation.error;

/**
 * The value part that AutoValue generates for {@link ParcelableTpmwError};
 * {@link AutoValue_ParcelableTpmwError} adds the parceling.
 */
abstract class $AutoValue_ParcelableTpmwError extends ParcelableTpmwError {

    private final int code;
    private final String message;

    $AutoValue_ParcelableTpmwError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
