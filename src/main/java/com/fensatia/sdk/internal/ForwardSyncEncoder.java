/*
 * Builds the two-element Vector the sender takes: the Integer message type, then the JSON text
 * built by JsonMessages. The protobuf text is passed through unchanged.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the "forward_sync" message a session sends (ForwardSyncTask): the forward-sync protobuf,
 * Base64 text as the server sends it (MessageDispatcher3), under "protobuf", with the session's
 * protocol version. Written from its caller.
 */
final class ForwardSyncEncoder extends BaseCodec {

    static Vector encode(Version version, ForwardSyncDto dto) {
        try {
            JSONObject data = new JSONObject();
            data.put("protobuf", dto.protobuf);
            JSONObject message = JsonMessages.buildMessage("forward_sync", version.toString(), "forward_sync", data);
            // Message type 16384 first, then the JSON body.
            Vector out = new Vector();
            out.addElement(Integer.valueOf(16384));
            out.addElement(message.toString());
            return out;
        } catch (JSONException e) {
            // The checked JSONException becomes an unchecked RuntimeException holding only its
            // text, so the cause is not attached.
            throw new RuntimeException(e.toString());
        }
    }
}
