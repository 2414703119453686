/*
 * Lists the app, device and server details the SDK reads; AppInfoSource uses some of them for the
 * User-Agent.
 */
package com.fensatia.sdk.internal;

/**
 * What the SDK tells its server about the app and device, and where that server is. Written from
 * its implementor AppInfo (the members it overrides).
 */
public interface AppInfoProvider {
    String getVersionName();

    String getAppLabel();

    String getManufacturer();

    String getVersionCode();

    String getSdkVersion();

    String getPlatform();

    String getLocale();

    String getTitle();

    String getOsVersion();

    String getModel();

    String getServerHost();

    String getSdkType();

    boolean isEnabled();

    String getServerPath();

    /**
     * AppInfoSource puts this first in the User-Agent, before the slash.
     */
    String values();
}
