/*
 * Builds a service-info request and parses the matching response. The request is a two-element
 * Vector, an Integer message type followed by the JSON text, like the other codecs. The response
 * parser copies the service fields into a CacheRow and hands it to the protocol callback.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServiceInfoCodec extends ResponseParser {

    public static Vector buildServiceInfoRequest(CacheRow serviceInfo) {
        try {
            JSONObject serviceJson = new JSONObject();
            // Only the key is sent as "id"; the row's other fields are not included in the
            // request.
            serviceJson.put("id", serviceInfo.key);

            JSONObject request = JsonMessages.buildMessage(
                    "service_info", "1",
                    "data", serviceJson);

            // Message type followed by the JSON body.
            Vector out = new Vector();
            out.addElement(Integer.valueOf(13568));
            out.addElement(request.toString());

            return out;
        } catch (JSONException ex) {
            throw new RuntimeException(ex.toString());
        }
    }

    static void parseServiceInfo(ProtocolHandler cb, String msg) {
        try {
            // A null result from parseResponseData ends the parse quietly, and the callback is not
            // called.
            JSONObject data = parseResponseData(msg);

            if (data == null) {
                return;
            }

            CacheRow serviceInfo = new CacheRow();
            // Fields go into rows with unrelated names: version into title, name into body,
            // hostname into source, port into rank and esocket protocol version into revision.
            serviceInfo.key = data.getString("id");
            serviceInfo.title = data.getString("version");

            JSONObject infoValue = data.getJSONObject("info");
            serviceInfo.body = infoValue.getString("name");
            serviceInfo.source = infoValue.getString("hostname");
            serviceInfo.rank = infoValue.getInt("port");
            serviceInfo.revision = infoValue.getInt(
                    "esocket_protocol_version");

            // Reached only when every field is present; any missing key throws JSONException
            // first, which becomes a RuntimeException.
            cb.onMessage(serviceInfo);

        } catch (JSONException jex) {
            throw new RuntimeException(jex.toString());
        }
    }
}
