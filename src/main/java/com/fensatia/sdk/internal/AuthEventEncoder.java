/*
 * Packs the three parts of an AttestationInfo into the JSON body of an "auth_event" message,
 * version "1", and returns it paired with a numeric type code.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public final class AuthEventEncoder extends ResponseParser {

    public static Vector encodeAuthEvent(AttestationInfo info) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("service_id", info.first);
            jSONObject.put("auth_id", info.second);
            jSONObject.put("event", info.third);
            JSONObject buildMessage = JsonMessages.buildMessage("auth_event", "1", "data", jSONObject);
            Vector vector = new Vector();
            // Slot 0 holds the integer type code and slot 1 the serialized JSON, so callers read
            // the pair by position.
            vector.addElement(13568);
            vector.addElement(buildMessage.toString());
            return vector;
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }
}
