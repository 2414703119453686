/*
 * Builds named IntegrityContext objects, each holding a list of device-check objects and a label.
 * Most factories take an Android Context and pass it to the checks that need it. The nonce and
 * SafetyNet factories also take a nonce, and the nonce one also takes an expiry. checklistFor
 * resolves only the labels "root", "busybox" and "blacklist_apps"; the other factories are reached
 * only by calling them directly.
 */
package com.fensatia.sdk.internal;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;

public final class SecurityChecklists {

    /**
     * A single check labelled "legacy".
     */
    public static IntegrityContext legacyChecklist(Context context) {
        Collection indicatorDetectors = new ArrayList();

        indicatorDetectors.add(new RootDetector3(context));

        IntegrityContext result = new IntegrityContext(indicatorDetectors, "legacy");

        return result;
    }

    /**
     * Fourteen checks labelled "root", added in this order; only some of them receive the Context.
     */
    public static IntegrityContext rootChecklist(Context context) {
        Collection indicatorDetectors = new ArrayList();

        indicatorDetectors.add(new IntegrityProbe(context));
        indicatorDetectors.add(new IntegrityCheck(context));
        indicatorDetectors.add(new ReflectiveChecker(context));
        indicatorDetectors.add(new EnvironmentChecker3(context));
        indicatorDetectors.add(new RootDetector4());
        indicatorDetectors.add(new RootDetector());
        indicatorDetectors.add(new DeviceStateCheck());
        indicatorDetectors.add(new ProtectionCheck());
        indicatorDetectors.add(new EnvironmentChecker());
        indicatorDetectors.add(new ProcessEnvironmentChecker());
        indicatorDetectors.add(new PlatformIntegrityCheck());
        indicatorDetectors.add(new RuntimeStateCheck());
        indicatorDetectors.add(new EnvironmentChecker2(context));
        indicatorDetectors.add(new RootFileChecker());

        IntegrityContext result = new IntegrityContext(indicatorDetectors, "root");

        return result;
    }

    public static IntegrityContext nonceChecklist(Context context, String nonce, Long expires) {
        Collection indicatorDetectors = new ArrayList();

        // The nonce and the expiry, which may be null, go to the only check in this list.
        indicatorDetectors.add(new IntegrityChecker(context, nonce, expires));

        IntegrityContext result = new IntegrityContext(indicatorDetectors, "app_attestation_nonce");

        return result;
    }

    public static IntegrityContext safetyNetChecklist(Context context, String nonce) {
        Collection indicatorDetectors = new ArrayList();

        // The check also gets the RootCheckSettings singleton, read at build time.
        indicatorDetectors.add(new SafetyNetSignatureCheck(context, nonce, RootCheckSettings.getInstance()));

        IntegrityContext result = new IntegrityContext(indicatorDetectors, "safetynet_signature");

        return result;
    }

    /**
     * Private and takes no Context, so this list is reachable only through checklistFor with
     * "busybox".
     */
    private static IntegrityContext busyboxChecklist() {
        Collection indicatorDetectors = new ArrayList();

        indicatorDetectors.add(new RootDetector2());
        indicatorDetectors.add(new BusyboxCheck());

        IntegrityContext result = new IntegrityContext(indicatorDetectors, "busybox");

        return result;
    }

    public static IntegrityContext blacklistChecklist(Context context) {
        Collection indicatorDetectors = new ArrayList();

        // Two app-detection checks labelled "blacklist_apps".
        indicatorDetectors.add(new RootAppDetector(context));
        indicatorDetectors.add(new IntegrityChecker2(context));

        IntegrityContext result = new IntegrityContext(indicatorDetectors, "blacklist_apps");

        return result;
    }

    public static IntegrityContext checklistFor(String name, Context context) {
        int checker = -1;
        // Matches on the string hash first and then confirms with equals, so a different name with
        // the same hash still leaves checker at -1; a null name throws NullPointerException here.
        switch (name.hashCode()) {
            case 3506402:
                if (name.equals("root")) {
                    checker = 0;
                }
                break;
            case 240565554:
                if (name.equals("busybox")) {
                    checker = 1;
                }
                break;
            case 1721926740:
                if (name.equals("blacklist_apps")) {
                    checker = 2;
                }
                break;
        }
        IntegrityContext result;
        // Any checker still at -1 ends in the default branch and throws RuntimeException, so no
        // unknown name returns null.
        switch (checker) {
            default:
                throw new RuntimeException("Specified security checklist is not supported");
            case 0:
                result = rootChecklist(context);
                break;
            case 1:
                result = busyboxChecklist();
                break;
            case 2:
                result = blacklistChecklist(context);
                break;
        }
        return result;
    }
}
