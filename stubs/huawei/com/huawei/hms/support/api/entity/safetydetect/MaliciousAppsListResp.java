package com.huawei.hms.support.api.entity.safetydetect;

import java.util.List;

/**
 * Stand-in for Safety Detect's list of malicious apps.
 */
public class MaliciousAppsListResp {

    private final List<MaliciousAppsData> maliciousAppsList;

    public MaliciousAppsListResp(List<MaliciousAppsData> maliciousAppsList) {
        this.maliciousAppsList = maliciousAppsList;
    }

    public List<MaliciousAppsData> getMaliciousAppsList() {
        return maliciousAppsList;
    }
}
