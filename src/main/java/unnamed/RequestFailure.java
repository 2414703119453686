/*
 * Holds a failure reason; toString returns it, so the object can be shown or logged as it is.
 */
package unnamed;

/**
 * Why an offline authentication read from a code gave no request.
 */
public class RequestFailure {

    private final String reason;

    public RequestFailure(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return reason;
    }
}
