/*
 * Builds the label anew from the provider on every call, with nothing cached, so a changed locale
 * shows up in the next label.
 */
package com.fensatia.sdk.internal;

/**
 * The User-Agent the SDK's HTTP transport sends (BaseHttpTransport asks its label provider), made
 * from the app and device details of {@link AppInfo}: package and version, then the SDK, platform,
 * API level, device and locale. Written from its callers (DefaultAuthClient, BaseHttpTransport).
 */
public final class AppInfoSource implements LabelProvider {
    /**
     * The only source of label parts, set once in the constructor.
     */
    private final AppInfoProvider appInfo;

    public AppInfoSource(AppInfoProvider appInfo) {
        this.appInfo = appInfo;
    }

    /**
     * For example "com.example.app/1.2 (sdk 3.8.3; android 30; Google Pixel 5; de_DE)".
     */
    @Override
    public final String getLabel() {
        // A null detail appears as the text "null", since StringBuilder appends it that way.
        // getVersionCode, getOsVersion and the server getters are not used.
        return new StringBuilder()
                .append(this.appInfo.values()).append('/').append(this.appInfo.getVersionName())
                .append(" (").append(this.appInfo.getSdkType()).append(' ').append(this.appInfo.getSdkVersion())
                .append("; ").append(this.appInfo.getPlatform()).append(' ').append(this.appInfo.getTitle())
                .append("; ").append(this.appInfo.getManufacturer()).append(' ').append(this.appInfo.getModel())
                .append("; ").append(this.appInfo.getLocale()).append(')')
                .toString();
    }
}
