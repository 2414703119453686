/*
 * Reads two boot properties through CommandRunner and reports the outcome once per event through
 * the callback's onCode.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;

/**
 * Root checklist check of the device's boot state: reports 1 when verified boot says the
 * bootloader is unlocked, 0 otherwise. The properties are read with getprop, as the engine's
 * property check does; a property that can't be read counts as not set.
 */
public final class DeviceStateCheck implements EventListener {

    private static final String GETPROP = "/system/bin/getprop";

    @Override
    public final void onEvent(StatusCallback callback) {
        // || short-circuits, so the second property is read only when the first is not "unlocked".
        boolean unlocked = "unlocked".equals(readProperty("ro.boot.vbmeta.device_state"))
                || "orange".equals(readProperty("ro.boot.verifiedbootstate"));
        callback.onCode(unlocked ? 1 : 0);
    }

    private static String readProperty(String name) {
        ArrayList lines = CommandRunner.run(new String[]{GETPROP, name});
        // Only the first output line is used, trimmed; no output gives "", which matches neither
        // value.
        return lines.isEmpty() ? "" : ((String) lines.get(0)).trim();
    }
}
