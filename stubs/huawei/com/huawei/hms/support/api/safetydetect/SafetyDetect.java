package com.huawei.hms.support.api.safetydetect;

import android.content.Context;

/**
 * Stand-in for Huawei's Safety Detect SDK (HMS Core, served by Huawei's Maven repository only).
 */
public final class SafetyDetect {

    private SafetyDetect() {
    }

    public static SafetyDetectClient getClient(Context context) {
        return new SafetyDetectClient();
    }
}
