/*
 * Builds a JSON "generate_certificate" request from a ServiceInfo and Status, and handles the
 * receipt that answers it. The builder throws GeneralException for versions that fail isAtLeast
 * against 1.2, otherwise returning a Vector of the integer type code and the JSON text. The parser
 * acts only on a receipt JsonMessages reports as successful, then calls the confirm callback. JSON
 * errors become a RuntimeException carrying only the original's text.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public final class CreateCsrCommand extends BaseCodec {
    private static final Version REQUIRED_VERSION = new Version("1.2");

    public static Vector buildCreateCsrRequest(Version protocolVersion, ServiceInfo serviceInfo, Status status) throws GeneralException {
        if (protocolVersion.isAtLeast(REQUIRED_VERSION)) {
            try {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("create_csr_id", serviceInfo.name);
                jSONObject.put("alias", serviceInfo.host);
                // The csr token goes into the body only when status.index is 0; any other index
                // sends the request without it.
                if (0 == status.index) {
                    jSONObject.put("csr", serviceInfo.token);
                }
                JSONObject buildStatusMessage = JsonMessages.buildStatusMessage("generate_certificate", protocolVersion.toString(), "generate_certificate", jSONObject, status);
                Vector vector = new Vector();
                vector.addElement(16384);
                vector.addElement(buildStatusMessage.toString());
                return vector;
            } catch (JSONException e) {
                throw new RuntimeException(e.toString());
            }
        }
        throw new GeneralException();
    }

    static void parseCreateCsrResponse(UiCallbacks uiCallbacks, String json) {
        try {
            if (JsonMessages.isReceiptSuccess(json)) {
                ServiceInfo serviceInfo = new ServiceInfo();
                JSONObject jSONObject = new JSONObject(json);
                // The nested object is found indirectly: the top-level "name" string is the key
                // under which create_csr_id and alias sit.
                JSONObject jSONObject2 = jSONObject.getJSONObject(jSONObject.getString("name"));
                serviceInfo.name = jSONObject2.getString("create_csr_id");
                serviceInfo.host = jSONObject2.getString("alias");
                uiCallbacks.onConfirm();
            }
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }
}
