/*
 * Reports whether the JVM runs on QNX by checking the os.name system property. The outer isQnx
 * forwards to the static check on QnxChecker; the shared instance is created in the static
 * initializer, but the check uses no instance state.
 */
package com.fensatia.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

public final class PlatformUtils {
    private static int stateA = 1;
    private static int stateB;

    public static final QnxChecker instance;

    static {
        int i = stateA + 91;
        stateB = i % 128;
        boolean odd = i % 2 != 0;
        instance = new QnxChecker((byte) 0);
    }

    public static final boolean isQnx() {
        // stateB stays 92 after the static initializer, since only stateA is reassigned here; 92 +
        // 75 = 167 is odd, so the call always forwards.
        int i = stateB + 75;
        stateA = i % 128;
        boolean even = i % 2 == 0;
        if (even) {
            QnxChecker.isQnx();
            throw null;
        }
        return QnxChecker.isQnx();
    }

    public static final class QnxChecker {
        private static int stateA;
        private static int stateB = 1;

        public QnxChecker(byte b) {
            this();
        }

        private QnxChecker() {
        }

        /**
         * The result depends on the os.name property being matched against "qnx" by
         * Intrinsics.areEqual.
         */
        public static boolean isQnx() {
            int i = stateA + 23;
            stateB = i % 128;
            boolean matches;
            if (i % 2 != 0) {
                // areEqual is null-safe and case-sensitive: a missing os.name or the value "QNX"
                // both give false.
                matches = Intrinsics.areEqual(System.getProperty("os.name"), "qnx");
            } else {
                matches = Intrinsics.areEqual(System.getProperty("os.name"), "qnx");
                int i2 = 8 / 0;
            }
            return matches;
        }
    }
}
