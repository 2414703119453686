/*
 * Gathers every handshake field in one mutable object, so each message builder reads just the
 * subset it sends. A field nobody sets stays at its Java default: null for strings, false for
 * fingerprintAvailable and zero for deviceUnixTime. The object does no validation.
 */
package com.fensatia.sdk.internal;

/**
 * What the handshake message tells the server about the app and the device: HandshakeProtocol
 * sends the app, device and capability fields, HandshakeMessages the older set with the
 * application and access point fields. Plain public fields, written from its callers.
 */
public final class HandshakeInfo {
    public String version;
    public String appVersion;
    public String appType;
    public String appLanguage;
    public String deviceLanguage;
    public String deviceMake;
    public String deviceModel;
    public String osType;
    public String osVersion;
    public String osPrivilege;
    public String osPrivilegeContext;
    public String biometricEnrolmentStatus;
    public String appAttestationCapability;
    public boolean fingerprintAvailable;
    public String appMultifactor;
    public String supportedFeatureVersion;
    public String secureDataKey;
    public long deviceUnixTime;
    public String applicationVersion;
    public String applicationName;
    public String applicationPackage;
    public String applicationBuild;
    public String providerId;
    public String accessPoint;
}
