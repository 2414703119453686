/*
 * buildHandshakeRequest copies the device and application fields of a HandshakeInfo into a JSON
 * object. It passes that object to JsonMessages.buildMessage with "handshake", "1" and "data", and
 * returns the result in a Vector. handleAuthCount parses a response and, when it carries data,
 * calls the handler's onClosed. A JSON error in either method becomes a RuntimeException holding
 * only the exception's text.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public final class HandshakeMessages extends ResponseParser {

    /**
     * Creates the handshake JSON message.
     */
    public static Vector buildHandshakeRequest(HandshakeInfo handshake) {
        try {
            JSONObject handshakeData = new JSONObject();
            handshakeData.put("version", handshake.version);
            handshakeData.put("app_type", handshake.appType);
            handshakeData.put("os_privilege", handshake.osPrivilege);
            handshakeData.put("os_version", handshake.osVersion);
            handshakeData.put("os_type", handshake.osType);
            handshakeData.put("device_language", handshake.deviceLanguage);
            handshakeData.put("device_make", handshake.deviceMake);
            handshakeData.put("device_model", handshake.deviceModel);
            handshakeData.put("application_version", handshake.applicationVersion);
            handshakeData.put("application_name", handshake.applicationName);
            handshakeData.put("application_package", handshake.applicationPackage);
            handshakeData.put("application_build", handshake.applicationBuild);
            handshakeData.put("provider_id", handshake.providerId);
            handshakeData.put("os_privilege_context",
                    handshake.osPrivilegeContext);
            handshakeData.put("biometric_enrolment_status", handshake.biometricEnrolmentStatus);

            handshakeData.put("app_attestation_capability", handshake.appAttestationCapability);

            String aps = handshake.accessPoint;
            // org.json's put removes the key when given null, so mapping a null access point to ""
            // keeps access_point in every message.
            handshakeData.put("access_point", aps == null ? "" : aps);

            JSONObject res = JsonMessages.buildMessage(
                    "handshake", "1", "data", handshakeData);

            Vector sendVector = new Vector();
            // The vector holds exactly two elements in this order: the fixed Integer 13568, then
            // the serialized JSON text.
            sendVector.addElement(Integer.valueOf(13568));
            sendVector.addElement(res.toString());
            return sendVector;
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }

    }


    static void handleAuthCount(ProtocolHandler handler, String jsonString) {

        try {
            JSONObject data = ResponseParser.parseResponseData(jsonString);
            if (data != null) {
                ErrorCount count = new ErrorCount();
                // A missing or non-numeric auth_count throws JSONException here, so onClosed is
                // reached only when the data carries a valid count. Null data skips both without
                // error.
                count.count = data.getInt("auth_count");
                handler.onClosed();
            }
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }

}
