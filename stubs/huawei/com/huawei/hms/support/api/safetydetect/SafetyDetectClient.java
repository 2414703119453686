package com.huawei.hms.support.api.safetydetect;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.hms.support.api.entity.safetydetect.MaliciousAppsListResp;
import com.huawei.hms.support.api.entity.safetydetect.VerifyAppsCheckEnabledResp;

import java.util.Collections;

/**
 * Stand-in for Safety Detect's client, answering from what it is given: the apps check is off
 * until the app asks to enable it (the user agrees), and then stays on for the process; no app on
 * this host is known as malicious.
 */
public class SafetyDetectClient {

    private static boolean appsCheckEnabled;

    public Task<VerifyAppsCheckEnabledResp> isVerifyAppsCheck() {
        return Tasks.fromResult(new VerifyAppsCheckEnabledResp(appsCheckEnabled));
    }

    public Task<VerifyAppsCheckEnabledResp> enableAppsCheck() {
        appsCheckEnabled = true;
        return Tasks.fromResult(new VerifyAppsCheckEnabledResp(true));
    }

    public Task<MaliciousAppsListResp> getMaliciousAppsList() {
        return Tasks.fromResult(new MaliciousAppsListResp(Collections.emptyList()));
    }
}
