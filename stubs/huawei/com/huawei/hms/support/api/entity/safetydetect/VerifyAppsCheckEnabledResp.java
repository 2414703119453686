package com.huawei.hms.support.api.entity.safetydetect;

/**
 * Stand-in for Safety Detect's answer whether the apps check is on.
 */
public class VerifyAppsCheckEnabledResp {

    private final boolean result;

    public VerifyAppsCheckEnabledResp(boolean result) {
        this.result = result;
    }

    public boolean getResult() {
        return result;
    }
}
