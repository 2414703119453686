/*
 * Collects app, device and server identity strings once, in the constructor, and serves them
 * through AppInfoProvider getters that return the stored values without further lookups. Package
 * name, version name, version code and label come from PackageManager; if the package lookup fails
 * they all stay null. Device and locale fields are read from Build and the default Locale at
 * construction, so a later locale change is not reflected. Only isEnabled does any work per call.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Locale;

public final class AppInfo implements AppInfoProvider {

    private final String serverHost;
    private final String serverPath;
    private String packageName;
    private String versionName;
    private final String sdkVersion;
    private String versionCode;
    private String appLabel;
    private final String platform;
    private final String locale;
    private final String apiLevel;
    private final String osVersion;
    private final String model;
    private final String manufacturer;
    private final ApiLevelCheck config;
    private final String sdkType;

    public AppInfo(final Context context, ApiLevelCheck config) {
        this.config = config;
        String pkgName = context.getPackageName();
        try {
            final PackageManager packageManager = context.getPackageManager();
            PackageInfo info = packageManager.getPackageInfo(pkgName, 0);
            this.packageName = info.packageName;
            this.versionName = info.versionName;
            // The version code is stored as its decimal string, e.g. 42 becomes "42".
            this.versionCode = String.valueOf(info.versionCode);
            ApplicationInfo applicationInfo = info.applicationInfo;
            if (applicationInfo != null) {
                // The label is read only when applicationInfo is present; otherwise appLabel stays
                // null even though the package was found.
                this.appLabel = packageManager.getApplicationLabel(applicationInfo).toString();
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        this.manufacturer = Build.MANUFACTURER;
        this.model = Build.MODEL;
        this.locale = Locale.getDefault().toString();
        // PlatformUtils.isQnx() selects "bb10"; every other device reports "android".
        this.platform = PlatformUtils.isQnx() ? "bb10" : "android";
        this.apiLevel = Integer.toString(Build.VERSION.SDK_INT);
        this.osVersion = Build.VERSION.RELEASE;
        this.sdkVersion = "3.8.3";
        this.serverHost = "ita.service.example:443";
        this.serverPath = "ecert.service.example/ecert17/index.php";
        this.sdkType = "sdk";
    }

    @Override
    public final String getVersionName() {
        return this.versionName;
    }

    @Override
    public final String getAppLabel() {
        return this.appLabel;
    }

    @Override
    public final String getManufacturer() {
        return this.manufacturer;
    }

    @Override
    public final String getVersionCode() {
        return this.versionCode;
    }

    @Override
    public final String getSdkVersion() {
        return this.sdkVersion;
    }

    @Override
    public final String getPlatform() {
        return this.platform;
    }

    @Override
    public final String getLocale() {
        return this.locale;
    }

    /**
     * Returns the API level string, e.g. "30" when Build.VERSION.SDK_INT is 30.
     */
    @Override
    public final String getTitle() {
        return this.apiLevel;
    }

    @Override
    public final String getOsVersion() {
        return this.osVersion;
    }

    @Override
    public final String getModel() {
        return this.model;
    }

    @Override
    public final String getServerHost() {
        return this.serverHost;
    }

    @Override
    public final String getSdkType() {
        return this.sdkType;
    }

    /**
     * Checks for a hardware-backed key only when config.isAtLeast54() is true; otherwise it
     * reports false without calling KeyStoreHelper.
     */
    @Override
    public final boolean isEnabled() {
        boolean available = false;
        if (config.isAtLeast54()) {
            available = KeyStoreHelper.isKeyInSecureHardware();
        }
        return available;
    }

    @Override
    public final String getServerPath() {
        return this.serverPath;
    }

    /**
     * Returns the package name taken from PackageInfo, or null if the lookup failed.
     */
    @Override
    public final String values() {
        return this.packageName;
    }
}
