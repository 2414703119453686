/*
 * Parses a JSON response string and returns its data object when receipt.result equals "success".
 * JSON errors are rethrown as RuntimeException carrying the exception's text.
 */
package com.fensatia.sdk.internal;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseParser extends JsonMessages {
    protected static JSONObject parseResponseData(String json) {
        try {
            JSONObject response = new JSONObject(json);
            if (response.getJSONObject("receipt").getString("result").equals("success")) {
                return response.getJSONObject("data");
            }
            // When the receipt is not a success, the method returns null only if protocol_version
            // and name both exist; if either is missing, the resulting JSONException becomes a
            // RuntimeException.
            try {
                response.getString("protocol_version");
                response.getString("name");
                return null;
            } catch (JSONException e) {
                throw new RuntimeException(e.toString());
            }
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }
}
