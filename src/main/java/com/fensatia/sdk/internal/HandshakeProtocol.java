/*
 * Builds the JSON handshake message from a protocol version and device details, and parses the
 * state reply into a Token handed to UiCallbacks.showInput. Both methods use org.json and convert
 * any JSONException into an unchecked RuntimeException that carries only its text.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HandshakeProtocol extends BaseCodec {
    private static final Version initialVersion = new Version("1.0");
    public static final Version supportedVersion = new Version("1.15");
    public static final Version currentVersion = new Version("1.15");

    /**
     * Returns a two-element Vector: the integer 16384 first, then the serialized message built by
     * JsonMessages.buildMessage with "handshake" passed twice.
     */
    public static Vector buildHandshake(Version protocolVersion, HandshakeInfo info) {
        try {
            JSONObject payload = new JSONObject();
            payload.put("app_version", info.appVersion);
            payload.put("app_type", info.appType);
            payload.put("app_language", info.appLanguage);
            payload.put("device_make", info.deviceMake);
            payload.put("device_model", info.deviceModel);
            payload.put("os_type", info.osType);
            payload.put("os_version", info.osVersion);
            payload.put("os_privilege", info.osPrivilege);
            payload.put("biometric_enrolment_status", info.biometricEnrolmentStatus);
            payload.put("app_attestation_capability", info.appAttestationCapability);
            JSONArray multifactor = new JSONArray();
            // Factors are listed in a fixed order: android_fingerprint when the flag is set,
            // app_multifactor when a non-empty value is present, then app_pin.
            if (info.fingerprintAvailable) {
                multifactor.put("android_fingerprint");
            }
            String appMultifactor = info.appMultifactor;
            // A null or empty value omits both the app_multifactor field and its array entry.
            if (appMultifactor != null && !appMultifactor.isEmpty()) {
                payload.put("app_multifactor", info.appMultifactor);
                multifactor.put("app_multifactor");
            }
            multifactor.put("app_pin");
            if (multifactor.length() != 0) {
                payload.put("multifactor", multifactor);
            }
            payload.put("supported_feature_version", info.supportedFeatureVersion);
            payload.put("secure_data_key", info.secureDataKey);
            payload.put("device_unix_time", info.deviceUnixTime);
            JSONObject buildMessage = JsonMessages.buildMessage("handshake", protocolVersion.toString(), "handshake", payload);
            Vector vector = new Vector();
            vector.addElement(16384);
            vector.addElement(buildMessage.toString());
            return vector;
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }

    /**
     * version is read from every reply. The remaining fields are filled only when
     * JsonMessages.isReceiptSuccess accepts the reply; otherwise showInput gets a Token holding
     * just the version.
     */
    static void parseState(UiCallbacks uiCallbacks, String json) {
        try {
            Token token = new Token();
            token.version = JsonMessages.parseVersion(json);
            if (JsonMessages.isReceiptSuccess(json)) {
                JSONObject root = new JSONObject(json);
                // The body sits under the key named by the root's name field. registration_state
                // and auth_waiting must exist, or the JSONException surfaces as a
                // RuntimeException.
                JSONObject body = root.getJSONObject(root.getString("name"));
                token.registrationState = body.getString("registration_state");
                token.authWaiting = body.getBoolean("auth_waiting");
                // config_hashes and each of its otp and cert_pins entries are optional; absent
                // ones leave the matching Token fields untouched.
                if (body.has("config_hashes")) {
                    JSONObject configHashes = body.getJSONObject("config_hashes");
                    if (configHashes.has("otp")) {
                        token.otpHash = configHashes.getString("otp");
                    }
                    if (configHashes.has("cert_pins")) {
                        token.certPinsHash = configHashes.getString("cert_pins");
                    }
                }
            }
            uiCallbacks.showInput(token);
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }
}
