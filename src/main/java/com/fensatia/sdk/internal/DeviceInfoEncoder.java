/*
 * Copies device fields one by one into a HandshakeInfo under the handshake's own field names, then
 * passes it with the given version to HandshakeProtocol.buildHandshake and returns the Vector that
 * call builds.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

/**
 * Builds the session's handshake from what it tells the server about the app and the device
 * (SessionInfoTask.createDeviceInfo): the fields go to the handshake message (HandshakeProtocol)
 * that carries them. Written from its caller.
 */
final class DeviceInfoEncoder {

    static Vector encode(Version version, DeviceInfo deviceInfo) {
        HandshakeInfo info = new HandshakeInfo();
        info.appVersion = deviceInfo.applicationVersion;
        info.appType = deviceInfo.integrationType;
        info.deviceMake = deviceInfo.deviceLabel;
        info.deviceModel = deviceInfo.deviceModel;
        info.osType = deviceInfo.osName;
        info.osVersion = deviceInfo.osVersion;
        info.osPrivilege = deviceInfo.rootStatus;
        info.appAttestationCapability = deviceInfo.integrityProvider;
        info.supportedFeatureVersion = deviceInfo.protocolVersion;
        // The key bytes become a String through the platform's default charset; a null publicKey
        // throws NullPointerException here.
        info.secureDataKey = new String(deviceInfo.publicKey);
        info.deviceUnixTime = deviceInfo.timestamp;
        return HandshakeProtocol.buildHandshake(version, info);
    }
}
