/*
 * Plain mutable data holder with package-private fields and no behavior; DeviceInfoEncoder copies
 * some of these fields into the handshake, and nothing here checks for null or format.
 */
package com.fensatia.sdk.internal;

/**
 * What the session tells the server about the app and the device (SessionInfoTask.createDeviceInfo):
 * the application, the OS and device, the root status, the channel, the integrity provider, the
 * session, the public key and the time. Plain fields, written from its caller.
 */
final class DeviceInfo {
    String protocolVersion;
    String applicationId;
    String integrationType;
    String applicationVersion;
    String osName;
    String osVersion;
    String deviceModel;
    String title;
    String rootStatus;
    String channelId;
    String integrityProvider;
    String channelData;
    String sessionId;
    byte[] publicKey;
    String deviceLabel;
    long timestamp;
}
