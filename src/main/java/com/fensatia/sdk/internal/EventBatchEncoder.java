/*
 * Turns a batch into the two-element Vector the sender takes: an Integer message type, then the
 * JSON text that JsonMessages builds around the data, with the version rendered through toString.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the "event_batch" message a session sends (SessionInfoTask.createEventBatch): the batch's
 * id under "id", with the session's protocol version; the inactive fallback sends the same id under
 * code 12564. Message and field names come from the caller. Written from its caller.
 */
final class EventBatchEncoder extends BaseCodec {

    static Vector encode(Version version, EventBatch events) {
        try {
            JSONObject data = new JSONObject();
            data.put("id", events.id);
            JSONObject message = JsonMessages.buildMessage("event_batch", version.toString(), "event_batch", data);
            // Message type 16384 first, then the JSON body.
            Vector out = new Vector();
            out.addElement(Integer.valueOf(16384));
            out.addElement(message.toString());
            return out;
        } catch (JSONException e) {
            // JSONException is checked. It is rethrown as an unchecked RuntimeException carrying
            // only its text, so callers need no try block, but the original exception is not
            // attached.
            throw new RuntimeException(e.toString());
        }
    }
}
