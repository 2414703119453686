/*
 * Holds a parsed response body of type T, its headers and its HTTP status code as final values set
 * once in the constructor.
 */
package app.request;

import app.headers.ResponseBody2;
import app.headers.TpmwHeaders;

public class MwsResponse<T extends ResponseBody2> {
    public MwsResponse(
            TpmwHeaders headers,
            T body,
            int statusCode
    ) {
        this.headers = headers;
        this.body = body;
        this.statusCode = statusCode;
    }

    /**
     * Gets headers from a response.
     * @return A headers.
     */
    public final TpmwHeaders getHeaders() {
        return this.headers;
    }

    /**
     * Gets response body.
     */
    public final T getBody() {
        return this.body;
    }

    private final TpmwHeaders headers;
    private final T body;

    private final int statusCode;
}
