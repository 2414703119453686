/*
 * Turns a map of requested attributes into security checks and reports their combined result once.
 * request registers one checklist for each ordinary key and then one attestation checklist. It
 * uses the nonce checklist when a nonce is given and Play Integrity is available, and otherwise
 * the SafetyNet checklist with the signature. It then schedules the run with a timeout. The inner
 * callback lets only the first of success or failure reach the listener, as a flat map of names,
 * ids and verdict values under "device_integrity".
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DeviceIntegrityCheck implements LocationSource {

    private final Map attributes;
    private final Context context;

    private SecurityCheckManager service;

    DeviceIntegrityCheck(SecurityCheckManager originator, Map attributes,
                         Context context) {
        this.service = originator;
        this.attributes = attributes;
        this.context = context;
    }

    @Override
    public void request(long timeout,
                                   LocationSource.LocationListener2 callback) {
        String attestationNonce = null;
        String safetynetSignature = null;
        String pnsCloudProjectNo = null;

        // Keys and values are cast to String, so any other type throws ClassCastException. The
        // three attestation keys are only remembered here, while every other key registers its own
        // checklist at once.
        for (Map.Entry entry : (Set<Map.Entry>) attributes.entrySet()) {
            String key = (String) entry.getKey();

            if (key.equals("app_attestation_nonce")) {
                attestationNonce = (String) entry.getValue();
            } else if (key.equals("safetynet_signature")
                    || key.equals("cloud_project_no")) {
                String value = (String) entry.getValue();
                if (key.equals("safetynet_signature")) {
                    safetynetSignature = value;
                } else {
                    pnsCloudProjectNo = value;
                }
            } else {
                String value = (String) entry.getValue();
                service.register(SecurityChecklists.checklistFor(key, context));
            }
        }

        if (attestationNonce != null) {
            if (IntegrityProviderDetector.isPlayIntegrityAvailable()) {
                try {
                    // A missing or empty project number passes null. "12345" passes 12345L, while
                    // "abc" throws and ends in the catch below.
                    Long projectNumber = pnsCloudProjectNo != null && !TextUtils
                            .isEmpty(pnsCloudProjectNo)
                            ? Long.parseLong(pnsCloudProjectNo) : null;
                    service.register(SecurityChecklists.nonceChecklist(context,
                            attestationNonce,
                            projectNumber));
                } catch (NumberFormatException e) {
                    // With a malformed number no attestation checklist is registered, but the
                    // checks are still scheduled below.
                    Logger2.logMessage(6,
                            "Invalid cloud project number format");
                }
            } else {
                // With a nonce but no Play Integrity, the request falls back to the signature
                // checklist, which may receive a null signature.
                Logger2.logMessage(4,
                        "Neither Play Integrity nor SafetyNet are available on this device");
                service.register(SecurityChecklists.safetyNetChecklist(context
                        , safetynetSignature));
            }
        } else {
            Logger2.logMessage(4,
                    "Neither Play Integrity nor SafetyNet are available on this device");
            service.register(SecurityChecklists.safetyNetChecklist(context,
                    safetynetSignature));
        }
        // Reached on every path, so the other checklists run even when attestation setup failed.
        service.scheduleCheck(new IntegrityCallback(callback), timeout);
    }

    final class IntegrityCallback
            implements SecurityCheckManager.ResultCallback {
        private Map attributes;
        private AtomicBoolean finished;
        private LocationSource.LocationListener2 callback;

        IntegrityCallback(LocationSource.LocationListener2 callback) {
            finished = new AtomicBoolean(false);
            this.callback = callback;
        }

        @Override
        public void onFailure() {
            // getAndSet makes only the first caller see false and report. A success arriving after
            // a timeout, or the reverse, is dropped.
            boolean isFinished = finished.getAndSet(true);

            if (!isFinished) {
                callback.onResult("device_integrity", Collections.emptyMap(),
                        ResponseStatus.copyStatus(ResponseStatus.timeoutStatus));
            }
        }

        @Override
        public void onSuccess(Map checks) {
            boolean isFinished = finished.getAndSet(true);
            if (!isFinished) {
                // Stored before the lookups below, which read it through findAttribute.
                attributes = checks;
                List<TokenInfo> checkableProxies = new ArrayList<>();
                checkableProxies.add(new ThreatStatusProvider(findAttribute("blacklist_apps")));
                checkableProxies.add(new IntegrityStatus(findAttribute("root")));
                checkableProxies.add(new DeviceStatusProbe(findAttribute("busybox")));

                // The verdict source key depends only on Play Integrity availability when the
                // result arrives, not on whether a nonce was sent.
                if (IntegrityProviderDetector.isPlayIntegrityAvailable()) {
                    checkableProxies.add(new IntegrityVerdictProvider(findAttribute("app_attestation_nonce")));
                } else {
                    checkableProxies.add(new IntegrityVerdictProvider(findAttribute("safetynet_signature")));
                }

                Map result = collectAttributes(checkableProxies);
                callback.onResult("device_integrity", result,
                        ResponseStatus.copyStatus(ResponseStatus.okStatus));
            }
        }

        private IntegrityContext findAttribute(String key) {
            // Returns null for an absent key, and a value of another type throws
            // ClassCastException.
            return (IntegrityContext) attributes.get(key);
        }
    }

    /**
     * Merges valid providers into one map. Each adds its name mapped to its id, then adds the key
     * and value of every verdict whose value is non-empty. Invalid providers add nothing, a null
     * verdict list is skipped, and a later put with the same key replaces the earlier value.
     */
    private static Map collectAttributes(List list) {
        Map localMap = new HashMap(0);

        for (Iterator iterator1 = list.iterator(); iterator1.hasNext(); ) {
            TokenInfo info = (TokenInfo) iterator1.next();
            if (info.isValid()) {
                localMap.put(info.getName(), info.getId());
                List verdicts = info.getItems();
                if (verdicts != null) {
                    for (Iterator iterator2 = verdicts.iterator();
                         iterator2.hasNext(); ) {
                        IntegrityVerdict verdict =
                                (IntegrityVerdict) iterator2.next();
                        if (!TextUtils.isEmpty(verdict.getValue())) {
                            localMap.put(verdict.getKey(), verdict.getValue());
                        }
                    }
                }
            }
        }
        return localMap;
    }

}
