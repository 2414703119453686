/*
 * Searches the fixed directory list first and then each PATH entry, and stops at the first hit, so
 * the callback gets exactly one code.
 */
package com.fensatia.sdk.internal;

import java.io.File;

/**
 * Busybox checklist check: reports 1 when a busybox binary exists in one of the directories
 * where root tools are installed (those the su checks search) or on the PATH, 0 otherwise.
 */
public final class BusyboxCheck implements EventListener {

    private static final String BINARY = "busybox";

    private static final String[] DIRECTORIES = {"/data/local/", "/data/local/bin/", "/data/local/xbin/",
            "/sbin/", "/su/bin/", "/system/bin/", "/system/bin/.ext/", "/system/bin/failsafe/",
            "/system/sd/xbin/", "/system/usr/we-need-root/", "/system/xbin/", "/cache/", "/data/",
            "/dev/"};

    @Override
    public final void onEvent(StatusCallback callback) {
        for (String directory : DIRECTORIES) {
            if (new File(directory, BINARY).exists()) {
                callback.onCode(1);
                return;
            }
        }
        String path = System.getenv("PATH");
        // Without a PATH variable only the fixed directories are searched.
        if (path != null) {
            for (String directory : path.split(":")) {
                // Empty entries, as in "/a::/b", are skipped, because new File("", name) resolves
                // against a system default directory and not an entry of PATH.
                if (!directory.isEmpty() && new File(directory, BINARY).exists()) {
                    callback.onCode(1);
                    return;
                }
            }
        }
        callback.onCode(0);
    }
}
