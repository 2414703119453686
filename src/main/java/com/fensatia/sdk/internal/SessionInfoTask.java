/*
 * Builds outgoing request payloads for a session. Most create methods check isActive, which means
 * the session reports state 1. When active, they pass the session fingerprint from getSessionKey
 * and the request to a dedicated encoder. When inactive, createTimeSync, createResponse,
 * createTransaction, createEventBatch and createDeviceInfo return a Vector of a fixed int plus a
 * few plain fields, while createUpdate, createFingerprint, createCertificateStatus, createQuery,
 * createNotification and createContextAnswer return null. createServiceSeed and createReply skip
 * the check and always encode.
 */
package com.fensatia.sdk.internal;

import android.util.Base64;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.Vector;

import org.json.JSONObject;

import app.auth.sdk.AppContext;

final class SessionInfoTask extends CacheRequestHandler implements ChannelContext {
    // rolling parity counters that guard the throwing branches
    private static int stateA;
    private static int stateB = 1;
    /**
     * Supplies the state tested by isActive, the fingerprint, the queue and close; it is also
     * passed to the superclass.
     */
    private final SessionEventHandler session;
    /**
     * Its resolveStatus for appId decides the device's root status.
     */
    private final SecurityCheckManager deviceStore;
    /**
     * Source of the channel id and channel data for device info.
     */
    private final IdentityProvider keyStore;
    /**
     * Supplies the RSA key pair whose public key is sent in device info.
     */
    private final SecureKeyProvider keyPairSource;
    private final AppContext appId;
    private final AppInfoProvider appInfo;

    SessionInfoTask(SessionEventHandler session,
                    SecurityCheckManager deviceStore,
                    IdentityProvider keyStore,
                    SecureKeyProvider keyPairSource,
                    AppContext appId,
                    AppInfoProvider appInfo) {
        super(session);
        this.session = session;
        this.deviceStore = deviceStore;
        this.keyStore = keyStore;
        this.keyPairSource = keyPairSource;
        this.appInfo = appInfo;
        this.appId = appId;
    }

    /**
     * Epoch milliseconds; getTimeInMillis does not depend on the UTC zone chosen.
     */
    private static long currentTimeMillis() {
        int val = stateA + 33;
        stateB = val % 128;
        if (val % 2 == 0) {
            Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();
            throw null;
        }
        return Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();
    }

    /**
     * Wraps a service_seed JSON message, built from the fingerprint's string form and empty
     * params, in a two-element Vector: the int 16384 and the JSON text.
     */
    @Override
    public final Object createServiceSeed() {
        Version fp = getSessionKey();
        JSONObject parms = new JSONObject();
        JSONObject payload = JsonMessages.buildMessage("service_seed", fp.toString(), "service_seed", parms);
        Vector result = new Vector();
        result.addElement(16384);
        result.addElement(payload.toString());
        int val = stateA + 59;
        stateB = val % 128;
        if (val % 2 == 0) {
            throw null;
        }
        return result;
    }

    @Override
    public final Object createTimeSync() {
        TimeSyncRequest req = new TimeSyncRequest();
        // Whole seconds: 12345678 ms becomes 12345.
        req.time = System.currentTimeMillis() / 1000L;
        // An active session gets the encoded request; otherwise the result is a Vector of a fixed
        // int and the seconds value.
        if (isActive()) {
            int val = stateA + 107;
            stateB = val % 128;
            return TimeSyncEncoder.encode(getSessionKey(), req);
        }
        Vector vector = new Vector();
        vector.addElement(12594);
        vector.addElement(req.time);
        int val = stateB + 25;
        stateA = val % 128;
        if (val % 2 != 0) {
            throw null;
        }
        return vector;
    }

    /**
     * Encoded through SignupProtocol whatever the session state.
     */
    @Override
    public final Object createReply(SignupData resp) {
        int val = stateB + 103;
        stateA = val % 128;
        Vector response;
        if (val % 2 != 0) {
            response = SignupProtocol.buildSignupRequest(getSessionKey(), resp);
            int crash = 73 / 0;
        } else {
            response = SignupProtocol.buildSignupRequest(getSessionKey(), resp);
        }
        return response;
    }

    /**
     * Null when the session is inactive, so callers must accept a null payload.
     */
    @Override
    public final Object createUpdate(UniqueSet req) {
        int val = stateA + 69;
        stateB = val % 128;
        if (isActive()) {
            val = stateB + 63;
            stateA = val % 128;
            if (val % 2 != 0) {
                CertificatePins.buildCertPinsRequest(getSessionKey(), req);
                throw null;
            }
            return CertificatePins.buildCertPinsRequest(getSessionKey(), req);
        }
        val = stateB + 53;
        stateA = val % 128;
        if (val % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * The inactive fallback carries only a fixed int and the auth id.
     */
    @Override
    public final Object createResponse(ResponseBody2 resp) {
        if (isActive()) {
            int val = stateA + 65;
            stateB = val % 128;
            if (val % 2 == 0) {
                JsonMessageParser.buildAuthResponse(getSessionKey(), resp);
                throw null;
            }
            return JsonMessageParser.buildAuthResponse(getSessionKey(), resp);
        }
        Vector vector = new Vector();
        vector.addElement(12580);
        vector.addElement(resp.authId);
        int val = stateA + 79;
        stateB = val % 128;
        if (val % 2 == 0) {
            throw null;
        }
        return vector;
    }

    /**
     * Encoded only for an active session; otherwise null.
     */
    @Override
    public final Object createFingerprint(CacheEntry snapshot) {
        int val = stateA + 89;
        stateB = val % 128;
        if (val % 2 == 0) {
            isActive();
            throw null;
        }
        if (isActive()) {
            Vector result = FingerprintJson.buildRequest(getSessionKey(), snapshot);
            val = stateB + 59;
            stateA = val % 128;
            if (val % 2 != 0) {
                int crash = 51 / 0;
            }
            return result;
        }
        return null;
    }

    @Override
    public final Object createTransaction(AuthAnswerMessage req, Status hp) {
        // The inactive fallback has eight elements: a fixed int, id, a second fixed int,
        // timestamp, data, two empty byte arrays and 0.
        if (!isActive()) {
            Vector vector = new Vector();
            vector.addElement(12581);
            vector.addElement(req.id);
            vector.addElement(30000);
            vector.addElement(req.timestamp);
            vector.addElement(req.data);
            vector.addElement(new byte[0]);
            vector.addElement(new byte[0]);
            vector.addElement(0);
            int val = stateB + 97;
            stateA = val % 128;
            if (val % 2 != 0) {
                throw null;
            }
            return vector;
        }
        int val = stateA + 39;
        stateB = val % 128;
        return TransactionEncoder.encode(getSessionKey(), req, hp);
    }

    @Override
    public final Object createCertificateStatus(CertificateStatus req, Status hp) {
        int val = stateB + 43;
        stateA = val % 128;
        if (val % 2 != 0) {
            isActive();
            throw null;
        }
        if (isActive()) {
            return CertificateStatusCodec.buildCertificateStatus(getSessionKey(), req, hp);
        }
        val = stateA + 3;
        stateB = val % 128;
        return null;
    }

    /**
     * The inactive fallback holds a fixed int and the batch id.
     */
    @Override
    public final Object createEventBatch(EventBatch events) {
        Vector vector;
        int val = stateA + 23;
        stateB = val % 128;
        if (!isActive()) {
            vector = new Vector();
            vector.addElement(12564);
            vector.addElement(events.id);
            val = stateB + 11;
            stateA = val % 128;
            return vector;
        }
        return EventBatchEncoder.encode(getSessionKey(), events);
    }

    @Override
    public final Object createQuery(Record req, Status hp) {
        // Null when inactive; otherwise QueryEncoder gets the fingerprint, the request and hp.
        if (isActive()) {
            int val = stateB + 37;
            stateA = val % 128;
            int parity = val % 2;
            Version fp = getSessionKey();
            if (parity != 0) {
                QueryEncoder.encode(fp, req, hp);
                throw null;
            }
            Vector vector = QueryEncoder.encode(fp, req, hp);
            val = stateB + 71;
            stateA = val % 128;
            return vector;
        }
        return null;
    }

    /**
     * Null when inactive; the active path builds its request through CreateCsrCommand.
     */
    @Override
    public final Object createNotification(ServiceInfo req, Status hp) throws GeneralException {
        int val = stateB + 55;
        stateA = val % 128;
        if (isActive()) {
            val = stateB + 93;
            stateA = val % 128;
            return CreateCsrCommand.buildCreateCsrRequest(getSessionKey(), req, hp);
        }
        val = stateA + 69;
        stateB = val % 128;
        return null;
    }

    /**
     * Only an active session yields a context answer; otherwise null.
     */
    @Override
    public final Object createContextAnswer(ResponseData req, Status hp) {
        Vector vector;
        if (isActive()) {
            int val = stateB + 17;
            stateA = val % 128;
            if (val % 2 != 0) {
                ContextAnswer.buildContextAnswer(getSessionKey(), req, hp);
                throw null;
            }
            vector = ContextAnswer.buildContextAnswer(getSessionKey(), req, hp);
            val = stateB + 57;
            stateA = val % 128;
            if (val % 2 != 0) {
                throw null;
            }
            return vector;
        }
        return null;
    }

    /**
     * Delegates to session.close; isActive then depends on whatever state the session reports.
     */
    final void closeSession() {
        int val = stateA + 35;
        stateB = val % 128;
        session.close();
        val = stateB + 83;
        stateA = val % 128;
    }

    /**
     * Only state 1 counts as active; every other value selects the fallback or null branches.
     */
    final boolean isActive() {
        int val = stateA + 119;
        stateB = val % 128;
        if (session.getState() == 1) {
            return true;
        }
        val = stateA + 75;
        stateB = val % 128;
        return false;
    }

    /**
     * Exposes the session's queue to callers.
     */
    final TokenListener getKeyInfo() {
        int val = stateB + 53;
        stateA = val % 128;
        if (val % 2 != 0) {
            session.getQueue();
            throw null;
        }
        return session.getQueue();
    }

    /**
     * The session fingerprint that is passed to every encoder and to createServiceSeed's message.
     */
    final Version getSessionKey() {
        int val = stateB + 125;
        stateA = val % 128;
        Version fingerprint;
        if (val % 2 != 0) {
            fingerprint = session.getFingerprint();
            int crash = 3 / 0;
        } else {
            fingerprint = session.getFingerprint();
        }
        val = stateB + 75;
        stateA = val % 128;
        if (val % 2 != 0) {
            throw null;
        }
        return fingerprint;
    }

    @Override
    public final Object createDeviceInfo() {
        DeviceInfo deviceInfo = new DeviceInfo();
        // Fixed at 1.0 for every request.
        deviceInfo.protocolVersion = "1.0";
        deviceInfo.applicationId = appInfo.values();
        deviceInfo.integrationType = appInfo.getSdkType();
        deviceInfo.applicationVersion = appInfo.getVersionName();
        deviceInfo.osName = appInfo.getPlatform();
        deviceInfo.osVersion = appInfo.getOsVersion();
        deviceInfo.deviceModel = appInfo.getModel();
        deviceInfo.title = appInfo.getTitle();

        // Status 1 yields "root" and anything else "default"; that string later sets the rooted
        // element of the fallback Vector.
        int status = deviceStore.resolveStatus(appId);
        String rootStatus;
        if (status == 1) {
            int val = stateB + 105;
            stateA = val % 128;
            if (val % 2 != 0) {
                throw null;
            }
            rootStatus = "root";
        } else {
            rootStatus = "default";
        }
        deviceInfo.rootStatus = rootStatus;

        deviceInfo.channelId = keyStore.getChannelId();
        deviceInfo.integrityProvider = IntegrityProviderDetector.getIntegrityProvider(appId);
        deviceInfo.channelData = keyStore.getChannelData().toString();
        // The session id comes from the ClientSession singleton, not from the session field.
        deviceInfo.sessionId = ClientSession.getInstance().getSessionId();
        // The android.util.Base64 flags 10 are URL_SAFE (8) plus NO_WRAP (2), so the encoded
        // public key becomes one URL-safe line.
        deviceInfo.publicKey = Base64.encode(keyPairSource.getRsaKeyPair().getPublic().getEncoded(), 10);
        deviceInfo.deviceLabel = appInfo.getManufacturer();
        // Milliseconds, unlike the seconds used by createTimeSync.
        deviceInfo.timestamp = currentTimeMillis();

        // Every field above, including the public key and session id, is gathered before this
        // check, yet the inactive Vector uses only some: eleven elements made of fixed ints,
        // application id, OS name and version, model, an empty string, title, and two 0/1 flags.
        if (!isActive()) {
            Vector vector = new Vector();
            vector.addElement(12590);
            vector.addElement(deviceInfo.applicationId);
            vector.addElement(31000);
            vector.addElement(2);
            vector.addElement(deviceInfo.osName);
            vector.addElement(deviceInfo.osVersion);
            vector.addElement(deviceInfo.deviceModel);
            vector.addElement("");
            vector.addElement(deviceInfo.title);
            int rooted;
            if (deviceInfo.rootStatus.equals("root")) {
                int val = stateB + 71;
                stateA = val % 128;
                rooted = (val % 2 != 0) ? 0 : 1;
            } else {
                // Non-root devices always get 0.
                rooted = 0;
            }
            vector.addElement(rooted);
            int sdkFlag = 1;
            // The flag stays 1 only when integrationType equals "sdk".
            if (deviceInfo.integrationType.equals("sdk")) {
                int val = stateB + 91;
                stateA = val % 128;
                val = stateB + 13;
                stateA = val % 128;
            } else {
                sdkFlag = 0;
            }
            vector.addElement(sdkFlag);
            return vector;
        }
        int val = stateA + 33;
        stateB = val % 128;
        // An active session encodes the whole DeviceInfo with the fingerprint.
        Vector result = DeviceInfoEncoder.encode(getSessionKey(), deviceInfo);
        val = stateB + 67;
        stateA = val % 128;
        return result;
    }
}
