package com.fensatia.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

/**
 * Compares versions against the SDK's current version.
 */
public final class VersionChecker {
    /**
     * The private constructor means only this class can create Token instances.
     */
    public static final Token token = new Token();
    private final static Version currentVersion = new Version("2.0");

    /**
     * Checks the given version against the current version.
     *
     * @param version The version to check.
     * @return A {@link SuccessResult} if the version is at least the current
     * version, otherwise a {@link FailureResult}.
     */
    public static RequestFactory checkVersion(Version version) {
        // Rejects a null version before any comparison is made.
        Intrinsics.checkNotNull(version, "");
        Version currentVersion = VersionChecker.currentVersion;
        // Versions equal to or newer than 2.0 get SuccessResult. Older versions get FailureResult.
        return version.isAtLeast(currentVersion) ? new SuccessResult() : new FailureResult();
    }

    public static final class Token {
        private Token() {
        }
    }
}
