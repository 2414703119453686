/*
 * Turns a certificate check record and its status into a two-element vector: the message type
 * number first, then the JSON text.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the certificate check status ("check_certificate_status"), the answer to a certificate
 * check: the check's id and aliases, as the check named them, with the status (SessionInfoTask.createQuery).
 * Laid out as the store certificate status is (CertificateStatusCodec). Written from its caller.
 */
final class QueryEncoder extends BaseCodec {

    static Vector encode(Version version, Record record, Status status) {
        try {
            JSONObject data = new JSONObject();
            // The record's label becomes the check id.
            data.put("check_certificate_id", record.label);
            JSONArray aliases = new JSONArray();
            // A null key array gives an empty aliases list, never a missing field. Keys {"a","b"}
            // give ["a","b"], in the same order.
            if (record.keys != null) {
                for (int i = 0; i < record.keys.length; i++) {
                    aliases.put(record.keys[i]);
                }
            }
            data.put("aliases", aliases);
            JSONObject message = JsonMessages.buildStatusMessage("check_certificate_status", version.toString(), "check_certificate_status", data, status);
            // Message type 16384 first, then the JSON body.
            Vector out = new Vector();
            // The number is boxed so the vector holds objects; readers must take element 0 as an
            // Integer and element 1 as a String.
            out.addElement(Integer.valueOf(16384));
            out.addElement(message.toString());
            return out;
        } catch (JSONException e) {
            // Only the exception's text is kept in the unchecked wrapper.
            throw new RuntimeException(e.toString());
        }
    }
}
