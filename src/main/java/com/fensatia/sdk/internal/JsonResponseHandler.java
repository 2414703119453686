/*
 * Parses the payload, reads the key named by its name field, and calls onStart once when that key
 * holds an object, as in {"name":"a","a":{}}.
 */
package com.fensatia.sdk.internal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Notifies the callbacks when the response named in the payload has a body.
 */
public final class JsonResponseHandler extends BaseCodec {

    private static final Version version = new Version("1.1");

    static void handleResponse(final UiCallbacks callbacks, String payload) {
        try {
            final JSONObject dto = new JSONObject(payload);
            final String responseName = dto.getString("name");
            final JSONObject responseValue = dto.getJSONObject(responseName);

            if (responseValue != null) {
                callbacks.onStart();
            }
        } catch (final JSONException e) {
            // A missing key or wrong value type arrives as a JSONException and is rethrown
            // unchecked, keeping only its text and not the exception as cause.
            throw new RuntimeException(e.toString());
        }
    }
}
