/*
 * Builds a two-element Vector holding the number 13568 and a JSON string that wraps push details.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public final class PushMessageBuilder extends ResponseParser {
    public static Vector buildPayload(StringTriple details) {
        try {
            // The triple's first, second and third fields map to push_type, push and app_id.
            JSONObject pushDetails = new JSONObject();

            pushDetails.put("push_type", details.first);
            pushDetails.put("push", details.second);
            pushDetails.put("app_id", details.third);

            JSONObject payload = JsonMessages.buildMessage("push_details", "1", "data", pushDetails);
            Vector v = new Vector();
            v.addElement(13568);
            v.addElement(payload.toString());
            return v;

        } catch (JSONException je) {
            // JSONException is rethrown unchecked, carrying only its text and not the exception as
            // cause.
            throw new RuntimeException(je.toString());
        }
    }
}
