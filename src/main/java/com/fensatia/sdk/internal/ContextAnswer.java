/*
 * Handles the context-receipt reply and builds the outgoing context_answer message.
 * processResponse routes a parsed reply to one of two UI callbacks. buildContextAnswer assembles
 * the answer JSON and wraps it through JsonMessages into a two-element Vector; for a successful
 * status it first attaches one or two signed result tokens made by buildSignedResults. The
 * protocol version decides the shape: below 1.4 nothing is built, and from 1.6 on the headers and
 * params results are signed as two separate tokens.
 */
package com.fensatia.sdk.internal;

import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.bouncycastle.util.encoders.UrlBase64;
import org.json.JSONException;
import org.json.JSONObject;

public final class ContextAnswer extends BaseCodec {
   private static final Version V1_4 = new Version("1.4");
   private static final Version V1_6 = new Version("1.6");

   static void processResponse(UiCallbacks callbacks, String response) {
      try {
         if (JsonMessages.isReceiptSuccess(response)) {
            JSONObject message = new JSONObject(response);
            // The payload object sits under a key equal to the message's own name field; for
            // example, name "x" means the body is message["x"].
            JSONObject body = message.getJSONObject(message.getString("name"));
            ContextReceipt holder = new ContextReceipt();
            // The parsed context id stays in this local holder; the callback receives no
            // arguments.
            holder.contextId = body.getString("context_id");
            callbacks.onCancel();
         } else {
            checkError(response);
            callbacks.onClose();
         }

      } catch (JSONException e) {
         // Malformed JSON surfaces as an unchecked exception that carries only the original
         // exception's text.
         throw new RuntimeException(e.toString());
      }
   }

   // Reads the error a failed receipt carries; one without its error code or message throws.
   private static void checkError(String response) throws JSONException {
      parseBase(response, new ContextReceipt());
   }

   public static Vector buildContextAnswer(Version version, ResponseData data, Status status) {
      if (!version.isAtLeast(V1_4)) {
         // sneakyThrow lets GeneralException leave without a throws clause; its return type exists
         // only so that this line can be written as a throw statement.
         throw ContextAnswer.<RuntimeException>sneakyThrow(new GeneralException());
      } else {
         JSONObject answer;
         try {
            answer = new JSONObject();
            answer.put("context_id", data.key);
            // Signed results are attached only for status index 0; any other status sends just the
            // context id and the status.
            if (status.index == 0) {
               if (version.isAtLeast(V1_6)) {
                  // putOpt leaves the key out when buildSignedResults returns null for an empty
                  // map.
                  answer.putOpt("signed_data_handset", buildSignedResults(data, data.headers));
                  answer.putOpt("signed_data_sg", buildSignedResults(data, data.params));
               } else {
                  // Before 1.6 only the headers are signed; with org.json, put with a null value
                  // removes the key instead of storing null.
                  answer.put("signed_data", buildSignedResults(data, data.headers));
               }
            }

            JSONObject message = JsonMessages.buildStatusMessage("context_answer", version.toString(), "context_answer", answer, status);
            Vector result = new Vector();
            // The Vector holds the integer 16384 followed by the message serialized as a string.
            result.addElement(16384);
            result.addElement(message.toString());
            return result;
         } catch (Exception e) {
            throw new RuntimeException(e);
         }
      }
   }

   // Builds a signed compact token of the form header.payload.signature.
   private static String buildSignedResults(ResponseData data, Map results) throws JSONException {
      JSONObject entries = new JSONObject();
      if (results != null) {
         for (String key : (Set<String>) results.keySet()) {
            ResponseData.Pair entry = (ResponseData.Pair) results.get(key);
            JSONObject item = new JSONObject();
            // The result key is left out when an entry has no values, but status is always
            // written.
            if (!entry.values.isEmpty()) {
               item.put("result", new JSONObject(entry.values));
            }

            JSONObject itemStatus = new JSONObject();
            itemStatus.put("code", entry.token.index);
            itemStatus.putOpt("message", entry.token.label);
            item.put("status", itemStatus);
            entries.put(key, item);
         }
      }

      // A null map, or one with no entries, produces no token at all.
      if (entries.length() == 0) {
         return null;
      } else {
         // The header starts from the fields in data.body and adds kid set to data.title, which is
         // also the payload's subject_id.
         JSONObject header = new JSONObject(data.body);
         header.put("kid", data.title);
         // BouncyCastle's UrlBase64 pads with '.', which would clash with the token's dot
         // separators, so the padding is stripped.
         String encodedHeader = new String(UrlBase64.encode(header.toString().getBytes())).replace(".", "");
         JSONObject payload = new JSONObject();
         payload.put("context_id", data.key);
         payload.put("subject_id", data.title);
         payload.put("tsg_timestamp", data.startTime);
         payload.put("sdk_timestamp", data.endTime);
         payload.put("results", entries);
         String encodedPayload = new String(UrlBase64.encode(payload.toString().getBytes())).replace(".", "");

         try {
            StringBuilder signingInput = new StringBuilder();
            signingInput.append(encodedHeader);
            signingInput.append(".");
            signingInput.append(encodedPayload);
            // The signature covers exactly the two encoded parts joined by a dot, such as
            // "aGVhZA.cGF5", and is encoded in the same padding-free way.
            String signature = new String(UrlBase64.encode(data.auth.transform(signingInput.toString().getBytes()))).replace(".", "");
            StringBuilder token = new StringBuilder();
            token.append(encodedHeader);
            token.append(".");
            token.append(encodedPayload);
            token.append(".");
            token.append(signature);
            return token.toString();
         } catch (Exception e) {
            throw new RuntimeException(e);
         }
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
