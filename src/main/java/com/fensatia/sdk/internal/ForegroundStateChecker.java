/*
 * Maps a SecurityCheckManager result to a module status and tells whether this process is in the
 * foreground or visible. getStatus queries the checker with the settings given at construction
 * each time it is called. isAppForeground reads the current process importance from
 * ActivityManager.
 */
package com.fensatia.sdk.internal;

import android.app.ActivityManager;

public final class ForegroundStateChecker implements SecurityModule.StatusProvider {
    private static int flowSeed = 0;
    private static int flowState = 1;
    private final SecurityCheckManager checker;
    private final SecurityModule.CheckSettings settings;

    public ForegroundStateChecker(SecurityCheckManager securityCheckManager, SecurityModule.CheckSettings checkSettings) {
        this.checker = securityCheckManager;
        this.settings = checkSettings;
    }

    @Override
    public final SecurityModule.StatusProvider.Status getStatus() {
        int counter = flowState + 73;
        flowSeed = counter % 128;
        boolean detected;
        if (counter % 2 == 0) {
            // Both branches run the same query: exactly 1 means ROOT, and any other value means
            // DEFAULT.
            detected = this.checker.queryStatus(this.settings) == 1;
        } else {
            detected = this.checker.queryStatus(this.settings) == 1;
        }
        if (detected) {
            int next = flowState + 15;
            flowSeed = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return SecurityModule.StatusProvider.Status.ROOT;
        }
        return SecurityModule.StatusProvider.Status.DEFAULT;
    }

    public static boolean isAppForeground() {
        // getMyMemoryState fills the supplied object with this process's state, including its
        // importance.
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(runningAppProcessInfo);
        int importance = runningAppProcessInfo.importance;
        // 100 = IMPORTANCE_FOREGROUND, 200 = IMPORTANCE_VISIBLE
        if (importance != 100) {
            int counter = flowSeed + 117;
            flowState = counter % 128;
            int parity = counter % 2;
            // Only foreground or visible importance counts as foreground; any other value returns
            // false.
            if (importance != 200) {
                return false;
            }
        }
        int counter = flowState + 15;
        flowSeed = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return true;
    }
}
