package app.request;

import kotlin.text.StringsKt;

/**
 * Helper functions for MwsError.
 */
public abstract class MwsErrorKt {
    /**
     * Determines whether the response error indicates an issue with an invalid access token.
     *
     * Looks for "invalid_token" in the 'WWW-Authenticate' header of the response headers.
     * @return `true` if the access token is invalid, `false` otherwise.
     */
    public static final boolean isInvalidToken(
        MwsError receiver
    ) {
        // Reads one value for the header; the name must match the key used in the map exactly.
        String value = receiver.getHeaders().toMap().get("WWW-Authenticate");
        // A missing header counts as a valid token.
        return value != null ? StringsKt.contains(value, "invalid_token", false) : false;
    }
}
