/*
 * Runs a two-step apps check on a SafetyDetectClient and reports the outcome to one attached view.
 * load first asks whether the apps check is on. Only if it is does the second call fetch the
 * malicious apps, whose package names then decide between passed and detected. Failures and
 * cancellations of either step go to onFailed. The view field is the only shared state: attach
 * must come before load, and after cancel clears it, every callback still runs but shows nothing.
 */
package com.albedor.tpmw.core.app.presentation.harmfulapps.hms.presenter;

import com.huawei.hms.support.api.entity.safetydetect.MaliciousAppsData;
import com.huawei.hms.support.api.entity.safetydetect.MaliciousAppsListResp;
import com.huawei.hms.support.api.entity.safetydetect.VerifyAppsCheckEnabledResp;
import com.huawei.hms.support.api.safetydetect.SafetyDetectClient;

import java.util.ArrayList;
import java.util.List;

import app.errors2.CoreError;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The harmful apps check on Huawei's Safety Detect, as the Google one (HarmfulAppsScanner and its
 * presenter) does it on Verify Apps: a switched-off apps check asks to be enabled; otherwise the
 * malicious apps are listed, and none passes the check. Written from its caller
 * (HmsHarmfulAppsActivity: attach, load, cancel).
 */
public class HarmfulAppsPresenter {

    private final Logger logger = LoggerFactory.getLogger(getClass());
    private final SafetyDetectClient client;
    /**
     * Null before attach and after cancel, so each place that calls into the view tests it first.
     */
    private HarmfulAppsView view;

    public HarmfulAppsPresenter(SafetyDetectClient client) {
        this.client = client;
    }

    public void attach(HarmfulAppsView view) {
        this.view = view;
    }

    /**
     * Results arriving after this are dropped.
     */
    public void cancel() {
        view = null;
    }

    public void load() {
        client.isVerifyAppsCheck()
                .addOnSuccessListener(this::onAppsCheckState)
                .addOnFailureListener(this::onFailed)
                .addOnCanceledListener(() -> onFailed(null));
    }

    private void onAppsCheckState(VerifyAppsCheckEnabledResp response) {
        if (!response.getResult()) {
            if (view != null) {
                view.onEnableAppsCheckRequired();
            }
            return;
        }
        // Reached only when the check is on; this second request is sent even if the view was
        // cleared in the meantime.
        client.getMaliciousAppsList()
                .addOnSuccessListener(this::onMaliciousApps)
                .addOnFailureListener(this::onFailed)
                .addOnCanceledListener(() -> onFailed(null));
    }

    private void onMaliciousApps(MaliciousAppsListResp response) {
        List<String> names = new ArrayList<>();
        for (MaliciousAppsData app : response.getMaliciousAppsList()) {
            names.add(app.getApkPackageName());
        }
        if (view == null) {
            return;
        }
        // An empty list counts as a pass. A response listing two apps reaches
        // onHarmfulAppsDetected as two package names, in the order the response gives them.
        if (names.isEmpty()) {
            view.onAppsCheckPassed();
        } else {
            view.onHarmfulAppsDetected(names);
        }
    }

    /**
     * A failure is a security error, a cancellation (no exception) a configuration error.
     */
    private void onFailed(Exception e) {
        // Logging happens before the view check, so a failure is logged even after cancel.
        logger.error("SafetyDetect apps check failed.", e);
        if (view != null) {
            view.onCheckFailed(e != null ? CoreError.securityError() : CoreError.configurationError());
        }
    }
}
