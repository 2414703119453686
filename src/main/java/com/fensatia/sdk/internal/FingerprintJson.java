/*
 * Converts between JSON messages and CacheEntry objects for a cert_fingerprint exchange.
 * parseFingerprint reads an accepted receipt, copies its version and an optional map of header
 * names to value sets into a CacheEntry, and passes that to the UI callbacks. buildRequest goes
 * the other way, refusing servers below protocol 1.2 and returning a Vector of an integer and the
 * serialized message. JSONException is rethrown as RuntimeException in both directions.
 */
package com.fensatia.sdk.internal;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final public class FingerprintJson extends BaseCodec {

    private static final Version PROTOCOL_VERSION = new Version("1.2");

    static void parseFingerprint(UiCallbacks callbacks, String data) {

        try {
            // Data that isReceiptSuccess rejects is ignored without any callback.
            if (JsonMessages.isReceiptSuccess(data)) {

                CacheEntry fingerprint = new CacheEntry();

                JSONObject messageObj = null;

                messageObj = new JSONObject(data);

                // The body is found indirectly: the message's "name" string is the key of the body
                // object, as in {"name":"x","x":{...}}.
                JSONObject bodyObj = messageObj.getJSONObject(messageObj.getString("name"));

                fingerprint.name = bodyObj.getString("version");

                // The "fingerprint" object is optional; when it is absent, headers stays unset on
                // the entry.
                JSONObject headersObj = bodyObj.optJSONObject("fingerprint");
                if (null != headersObj) {

                    Map headersMap = new HashMap();

                    Iterator keys = headersObj.keys();
                    while (keys.hasNext()) {
                        String headerName = (String) keys.next();

                        // Each header value must be a JSON array; any other value throws
                        // JSONException, which surfaces as RuntimeException.
                        JSONArray headerVals = headersObj.getJSONArray(headerName);

                        // Using a set makes repeated values for one header collapse to a single
                        // entry.
                        Set headerValsSet = new HashSet();
                        for (int hvIdx = 0; hvIdx < headerVals.length(); hvIdx++) {
                            headerValsSet.add(headerVals.getString(hvIdx));
                        }

                        headersMap.put(headerName, headerValsSet);
                    }

                    fingerprint.headers = headersMap;

                }

                // The callback runs whether or not a fingerprint object was present.
                callbacks.showWarning(fingerprint);
            }
        } catch (JSONException ex) {
            throw new RuntimeException(ex.toString());
        }

    }

    public static Vector buildRequest(Version serverVersion, CacheEntry headerEntry) {
        try {
            // Servers older than 1.2 get GeneralException. The outer catch rethrows every
            // throwable unchanged, so this and the RuntimeException below reach the caller as they
            // are.
            if (!serverVersion.isAtLeast(PROTOCOL_VERSION)) {
                throw new GeneralException();
            }
            try {

                JSONObject bodyObj = new JSONObject();

                bodyObj.put("version", headerEntry.name);

                JSONObject messageObj = JsonMessages.buildMessage("cert_fingerprint", serverVersion.toString(),
                        "cert_fingerprint", bodyObj);

                Vector outbound = new Vector();
                // Element 0 is the integer 16384 and element 1 is the JSON text; callers depend on
                // this order.
                outbound.addElement((Integer.valueOf(16384)));
                outbound.addElement(messageObj.toString());

                return outbound;


            } catch (JSONException ex) {
                throw new RuntimeException(ex.toString());
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased, so the throwable is thrown unchanged. The return type only lets
        // callers write throw at the call site.
        throw (T) thrown;
    }

}
