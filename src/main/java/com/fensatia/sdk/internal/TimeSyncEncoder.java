/*
 * Puts the request's time under "time" in a data object and wraps it with the version in a
 * "time_sync" message. It returns a two-element Vector of the message type and the JSON text, and
 * JSON failures come out as unchecked exceptions.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the "time_sync" message a session sends (SessionInfoTask.createTimeSync): the device time
 * in whole seconds under "time", with the session's protocol version; the inactive fallback sends
 * the same value under code 12594. Message and field names come from the caller. Written from its
 * caller.
 */
final class TimeSyncEncoder extends BaseCodec {

    static Vector encode(Version version, TimeSyncRequest request) {
        try {
            JSONObject data = new JSONObject();
            // Stored as a JSON number, for example 1700000000 for that many seconds.
            data.put("time", request.time);
            JSONObject message = JsonMessages.buildMessage("time_sync", version.toString(), "time_sync", data);
            // Message type 16384 first, then the JSON body.
            Vector out = new Vector();
            out.addElement(Integer.valueOf(16384));
            out.addElement(message.toString());
            return out;
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }
}
