/*
 * Puts auth_id into the data object. When the status index is 0 it adds the answer fields, each
 * only when present, then signs the JSON built so far and adds signer and signature. The data is
 * wrapped with the version and status in an "auth_answer" message and returned as the type 16384
 * followed by the JSON text. JSON failures come out as unchecked exceptions.
 */
package com.fensatia.sdk.internal;

import android.util.Base64;

import java.util.Arrays;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the answer to an authentication, "auth_answer" (SessionInfoTask.createTransaction, with
 * what AuthAnswerTask built), with the status: the authentication's id under auth_id, the name its
 * receipt gives back (SidConfigurer). A successful answer also carries the chosen button's role,
 * the button's value, the form field values, the encrypted secret and the transaction when there
 * are any, then the signer's name and its signature over the fields before it. The inactive
 * fallback is code 12581. The names other than auth_id follow AuthAnswerMessage's fields. Written
 * from its callers.
 */
final class TransactionEncoder extends BaseCodec {

    static Vector encode(Version version, AuthAnswerMessage answer, Status status) {
        try {
            JSONObject data = new JSONObject();
            data.put("auth_id", answer.id);
            // Index 0 means success; any other status sends auth_id alone.
            if (status.index == 0) {
                // putOpt skips a null value, so absent fields are simply left out.
                data.putOpt("answer", answer.answer);
                data.putOpt("button_value", answer.buttonValue);
                if (answer.fieldValues != null) {
                    // Each field value becomes one element of the array, in array order.
                    data.put("text_boxes", new JSONArray(Arrays.asList(answer.fieldValues)));
                }
                if (answer.encryptedSecret != null) {
                    // Flags 10 are Base64.URL_SAFE plus NO_WRAP: "-" and "_" in place of "+" and
                    // "/", with no line breaks.
                    data.put("encrypted_secret", Base64.encodeToString(answer.encryptedSecret, 10));
                }
                if (answer.transaction != null) {
                    JSONObject transaction = new JSONObject();
                    transaction.putOpt("type", answer.transaction.type);
                    transaction.putOpt("value", answer.transaction.value);
                    data.put("transaction", transaction);
                }
                if (answer.signer != null) {
                    // The signature covers the JSON text of the fields above, in the order sent.
                    byte[] signature = answer.signer.transform(data.toString().getBytes());
                    data.putOpt("signer", answer.signerName);
                    // Encoded with the same flags as the secret, URL-safe and on a single line.
                    data.put("signature", Base64.encodeToString(signature, 10));
                }
            }
            JSONObject message = JsonMessages.buildStatusMessage("auth_answer", version.toString(), "auth_answer", data, status);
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
