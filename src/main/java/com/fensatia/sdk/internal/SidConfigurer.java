/*
 * Checks whether the receipt succeeded. On success it builds a TransactionData from the auth_id
 * inside the named body; otherwise it calls onStop. JSON errors surface as unchecked exceptions.
 */
package com.fensatia.sdk.internal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the receipt of an auth answer ("auth_answer", MessageDispatcher3): a successful receipt
 * names the answered authentication (auth_id, as the auth messages do) and goes to
 * showTransaction; any other receipt stops the pending answer (onStop). Written from its caller.
 */
final class SidConfigurer extends BaseCodec {

    static void handleAuthAnswer(UiCallbacks callbacks, String message) {
        try {
            if (JsonMessages.isReceiptSuccess(message)) {
                JSONObject root = new JSONObject(message);
                // The body is the object stored under the key named by the "name" field.
                JSONObject body = root.getJSONObject(root.getString("name"));
                TransactionData answer = new TransactionData();
                answer.answer = body.getString("auth_id");
                callbacks.showTransaction(answer);
            } else {
                callbacks.onStop();
            }
        } catch (JSONException e) {
            // A successful receipt missing name, the body or auth_id throws here, and neither
            // callback is called.
            throw new RuntimeException(e.toString());
        }
    }
}
