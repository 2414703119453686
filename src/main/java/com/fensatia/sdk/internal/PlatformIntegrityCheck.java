/*
 * Reads the build tags at each event and reports through the callback's code alone, never through
 * a message.
 */
package com.fensatia.sdk.internal;

import android.os.Build;

/**
 * Root checklist check of the platform build: reports 1 when the system image is signed with
 * the public test keys (its build tags carry "test-keys", the test the legacy RootDetector3 makes
 * on Build.TAGS), 0 otherwise.
 */
public final class PlatformIntegrityCheck implements EventListener {

    private static final String TEST_KEYS = "test-keys";

    @Override
    public final void onEvent(StatusCallback callback) {
        String tags = Build.TAGS;
        // A null tag string counts as 0. The match is a substring test, so
        // "release-keys,test-keys" gives 1.
        callback.onCode(tags != null && tags.contains(TEST_KEYS) ? 1 : 0);
    }
}
