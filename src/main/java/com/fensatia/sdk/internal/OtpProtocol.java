/*
 * Turns one success receipt into a filled DateQuery and hands it to the UI callbacks. Any other
 * receipt is dropped without a call.
 */
package com.fensatia.sdk.internal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the OTP configuration a server sends ("otp", MessageDispatcher3) into the DateQuery that
 * showMessage saves for the base URL, the same values the older command 12722 carries
 * (CommandDispatcher), in its order: the key (hex), the moving factor, the enabled flag, the
 * interval in seconds, the user name, the code length, the period, the timeout in seconds, the
 * options and the mode (TokenGenerator reads them). A receipt that is not a success is ignored, as
 * cert_pins does (CertificatePins). The JSON names are not in the tree. Written from its caller.
 */
final class OtpProtocol extends BaseCodec {

    static void handleResponse(UiCallbacks callbacks, String message) {
        try {
            if (!JsonMessages.isReceiptSuccess(message)) {
                return;
            }
            // A missing or mistyped field throws before showMessage, so a half-filled query is
            // never passed on.
            JSONObject json = new JSONObject(message);
            // The body is the object stored under the key named by the "name" field.
            JSONObject body = json.getJSONObject(json.getString("name"));
            DateQuery query = new DateQuery();
            query.sessionKey = HexCodec2.decodeHex(body.getString("key"));
            // The counter arrives as a JSON number and is kept in its byte form.
            query.iv = ArrayUtil.longToBytes(body.getLong("counter"));
            query.resumed = body.getBoolean("enabled");
            // Seconds on the wire, milliseconds in the query, as for command 12722.
            query.timestamp = body.getLong("interval") * 1000;
            query.username = body.getString("username");
            // The cast keeps the low eight bits: a length of 6 stays 6, but 300 would become 44.
            query.flags = (byte) body.getInt("length");
            query.sequence = body.getInt("period");
            // Like the interval, a timeout of 60 seconds becomes 60000.
            query.deadline = body.getLong("timeout") * 1000;
            query.retryCount = body.getInt("options");
            query.state = body.getInt("mode");
            callbacks.showMessage(query);
        } catch (JSONException e) {
            // Only the exception's text is kept in the unchecked wrapper.
            throw new RuntimeException(e.toString());
        }
    }
}
