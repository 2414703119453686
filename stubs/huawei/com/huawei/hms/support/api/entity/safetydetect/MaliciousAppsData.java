package com.huawei.hms.support.api.entity.safetydetect;

/**
 * Stand-in for one app that Safety Detect lists as malicious.
 */
public class MaliciousAppsData {

    private final String apkPackageName;

    public MaliciousAppsData(String apkPackageName) {
        this.apkPackageName = apkPackageName;
    }

    public String getApkPackageName() {
        return apkPackageName;
    }
}
