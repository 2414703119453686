/*
 * Models the device's biometric readiness as singleton states, each fixing three flags through the
 * private constructor. Only Ready sets canUse, the flag isAvailable returns. NotEnrolled has
 * hardware but nothing enrolled. The four Unavailable singletons share all-false flags, so they
 * differ only by type.
 */
package app.state;

public abstract class BiometricState {

    /**
     * Arguments come in the order hardware, enrolled, usable, while the assignments below use a
     * different order, so match by name when adding flags.
     */
    private BiometricState(
        boolean hasHardware,
        boolean hasEnrolledBiometrics,
        boolean canUse
    ) {
        this.hasHardware = hasHardware;
        this.canUse = canUse;
        this.hasEnrolledBiometrics = hasEnrolledBiometrics;
    }

    public final boolean isAvailable() {
        return this.canUse;
    }

    public static final class Ready extends BiometricState {
        public static final Ready INSTANCE = new Ready();
        private Ready() {
            super(true, true, true);
        }
    }

    public static final class NotEnrolled extends BiometricState {
        public static final NotEnrolled INSTANCE = new NotEnrolled();
        private NotEnrolled() {
            super(true, false, false);
        }
    }

    /**
     * This constructor is public, unlike the base class's, so further Unavailable kinds can be
     * declared outside this class.
     */
    public static abstract class Unavailable extends BiometricState {
        public Unavailable() {
            super(false, false, false);
        }

        public static final class Unknown extends Unavailable {
            public static final Unknown INSTANCE = new Unknown();
            private Unknown() {}
        }

        public static final class HardwareNotReady extends Unavailable {
            public static final HardwareNotReady INSTANCE = new HardwareNotReady();
            private HardwareNotReady() {}
        }

        public static final class NoHardware extends Unavailable {
            public static final NoHardware INSTANCE = new NoHardware();
            private NoHardware() {}
        }

        public static final class SecurityUpdateRequired extends Unavailable {
            public static final SecurityUpdateRequired INSTANCE = new SecurityUpdateRequired();
            private SecurityUpdateRequired() {}
        }

    }

    private final boolean hasHardware;
    private final boolean canUse;
    private final boolean hasEnrolledBiometrics;
}
