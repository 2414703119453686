/*
 * Parses the message text and uses the parsed data only as a success test. A non-null result makes
 * the handler's onResponse receive a new empty ItemHolder; a null result produces no call at all.
 */
package com.fensatia.sdk.internal;

import org.json.JSONObject;

/**
 * Parses the "registered_services_update" message the client's channel receives (MessageDispatcher)
 * and hands it to the handler's onResponse. Written from its caller.
 */
final class ServicesUpdateMessage extends ResponseParser {

    /**
     * A successful update reaches the handler; an unsuccessful receipt is ignored, like the other
     * replies on this channel.
     */
    static void handle(ProtocolHandler handler, String message) {
        // Null here means the receipt was not a successful one.
        JSONObject data = ResponseParser.parseResponseData(message);
        if (data != null) {
            handler.onResponse(new ItemHolder() {
            });
        }
    }
}
