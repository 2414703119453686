/*
 * Turns a few specific HTTP status codes into ControlledExceptions that wrap an MwsError. The only
 * entry point is the INSTANCE singleton, and it returns null for any status it does not list.
 */
package app.auth.flow;

import app.errors2.ControlledException;
import app.request.MwsError;

final class HttpStatusMapper {

    public static final HttpStatusMapper INSTANCE = new HttpStatusMapper();

    private HttpStatusMapper() {


    }


    /**
     * The status and the error's own identifier are folded into one message, e.g. 502 gives
     * "Backend responded with HTTP status code 502. Identifier: [...]".
     */
    private ControlledException buildException(MwsError error, int httpStatus) {
        return ControlledException.builder(error)
                .setIdentifier("Backend responded with HTTP status code " + httpStatus +
                        ". Identifier: [" + error.getIdentifier() + "]")
                .build();
    }

    public final ControlledException fromHttpStatus(int httpStatus) {
        ControlledException exception = null;
        // For 304, 501 and 502 the status itself becomes the error code; 503 and 504 use the named
        // notFoundError and conflictError instead.
        switch (httpStatus) {
            case 304:
                exception = buildException(MwsError.Companion.errorWithCode(304, null), httpStatus);
                break;
            case 501:
                exception = buildException(MwsError.Companion.errorWithCode(501, null), httpStatus);
                break;
            case 502:
                exception = buildException(MwsError.Companion.errorWithCode(502, null), httpStatus);
                break;
            case 503:
                exception = buildException(MwsError.Companion.notFoundError(), httpStatus);
                break;
            case 504:
                exception = buildException(MwsError.Companion.conflictError(), httpStatus);
                break;
        }
        // Stays null for any unlisted status, such as 200 or 500, so callers must check for null.
        return exception;
    }
}
