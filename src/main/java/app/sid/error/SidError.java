/*
 * Factory for fixed error codes: each public method builds a new SidErrorValue with the identifier
 * "S-ID:<code>" and empty additional info.
 */
package app.sid.error;

import app.errors2.ErrorDescriptor;
import app.info.AdditionalInfo;

/**
 * SID specific error codes
 */
public abstract class SidError implements ErrorDescriptor {

    /**
     * Example: code 201004 gives the identifier "S-ID:201004". A fresh instance is built on each
     * call, so callers compare results with equals.
     */
    private static SidError create(int code) {
        String identifier;
        identifier = String.format("%s:%s", "S-ID", code);
        return new SidErrorValue(code, identifier, AdditionalInfo.empty());
    }

    public static SidError sidErrorAccessDenied() {
        return create(201002);
    }

    public static SidError sidErrorUnknown() {
        return create(201000);
    }

    public static SidError sidErrorTimeout() {
        return create(201004);
    }

    public static SidError sidErrorInvalidInput() {
        return create(201001);
    }

    public static SidError sidErrorNotFound() {
        return create(201003);
    }

    public static SidError sidErrorLimitExceeded() {
        return create(201006);
    }

    public static SidError sidErrorServerFailure() {
        return create(201005);
    }
}
