package app.request;

import app.headers.ResponseBody2;
import app.headers.TpmwHeaders;

/**
 * Holds headers, body and status code of a service response; the status code has no getter.
 */
public class MwsResponse {
    public MwsResponse(
            TpmwHeaders headers,
            ResponseBody2 body,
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
    public final ResponseBody2 getBody() {
        return this.body;
    }

    private final TpmwHeaders headers;
    private final ResponseBody2 body;

    private final int statusCode;
}
