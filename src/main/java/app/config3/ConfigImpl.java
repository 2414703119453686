/*
 * Immutable configuration for the SDK: four required dependency objects and two flags.
 * ConfigBuilderImpl collects the values through setters that throw on null. Its build() either
 * returns a ConfigImpl or throws an IllegalStateException that names every missing property.
 * equals accepts any SdkComponents.Config and compares it through its getters, so an instance of
 * another subclass with equal values also matches. hashCode and toString cover the same six fields
 * in the same order as equals.
 */
package app.config3;

import app.di4.CoreDependency;
import app.sdk.DalsalioSdk;
import app.di3.MwsDependency;
import crypto.jwe.KeyProvider;

final class ConfigImpl extends SdkComponents.Config {

    private final CoreDependency tpmwCoreDependency;
    private final MwsDependency mwsDependency;
    private final DalsalioSdk threeDsAuthSdk;
    private final KeyProvider pinEncryptionJweKeyProvider;
    private final boolean isStateCallSupported;
    private final boolean isDebugMode;

    /**
     * Private, so instances come only from ConfigBuilderImpl.build(). The constructor does no null
     * checks of its own and relies on build() having checked every object argument.
     */
    private ConfigImpl(
            CoreDependency tpmwCoreDependency,
            MwsDependency mwsDependency,
            DalsalioSdk threeDsAuthSdk,
            KeyProvider pinEncryptionJweKeyProvider,
            boolean isStateCallSupported,
            boolean isDebugMode) {
        this.tpmwCoreDependency = tpmwCoreDependency;
        this.mwsDependency = mwsDependency;
        this.threeDsAuthSdk = threeDsAuthSdk;
        this.pinEncryptionJweKeyProvider = pinEncryptionJweKeyProvider;
        this.isStateCallSupported = isStateCallSupported;
        this.isDebugMode = isDebugMode;
    }

    @Override
    public boolean isStateCallSupported() {
        return isStateCallSupported;
    }

    @Override
    public boolean isDebugMode() {
        return isDebugMode;
    }

    @Override
    public MwsDependency getMwsDependency() {
        return mwsDependency;
    }

    @Override
    public KeyProvider getPinEncryptionJweKeyProvider() {
        return pinEncryptionJweKeyProvider;
    }

    @Override
    public DalsalioSdk getThreeDsAuthSdk() {
        return threeDsAuthSdk;
    }

    @Override
    public CoreDependency getTpmwCoreDependency() {
        return tpmwCoreDependency;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against the abstract type rather than ConfigImpl, reading the other side
        // through its getters. The fields of this side are never null because build() rejects
        // null, so calling equals on them cannot throw.
        if (o instanceof SdkComponents.Config) {
            SdkComponents.Config that = (SdkComponents.Config) o;
            return tpmwCoreDependency.equals(that.getTpmwCoreDependency())
                    && mwsDependency.equals(that.getMwsDependency())
                    && threeDsAuthSdk.equals(that.getThreeDsAuthSdk())
                    && pinEncryptionJweKeyProvider.equals(that.getPinEncryptionJweKeyProvider())
                    && isStateCallSupported == that.isStateCallSupported()
                    && isDebugMode == that.isDebugMode();
        }
        return false;
    }

    /**
     * Hashes exactly the fields that equals compares, so equal configs give equal hashes. Overflow
     * in the multiplications wraps silently, which is harmless for a hash.
     */
    @Override
    public int hashCode() {
        // Starts from 0xf4243 (1000003) and folds each field with multiply-and-xor; each boolean
        // adds 1231 for true and 1237 for false, the values Boolean.hashCode uses.
        return (((((tpmwCoreDependency.hashCode() ^ 0xf4243) * 1000003 ^ mwsDependency.hashCode()) * 1000003
                ^ threeDsAuthSdk.hashCode()) * 1000003 ^ pinEncryptionJweKeyProvider.hashCode())
                * 1000003 ^ (isStateCallSupported ? 1231 : 1237)) * 1000003 ^ (isDebugMode ? 1231 : 1237);
    }

    @Override
    public String toString() {
        // Every field is printed through its own toString, including the key provider and the SDK
        // objects.
        return "Config{tpmwCoreDependency=" + tpmwCoreDependency + ", mwsDependency=" + mwsDependency
                + ", threeDsAuthSdk=" + threeDsAuthSdk + ", pinEncryptionJweKeyProvider=" + pinEncryptionJweKeyProvider
                + ", isStateCallSupported=" + isStateCallSupported + ", isDebugMode=" + isDebugMode + "}";
    }

    /**
     * Holds values until build(); object fields start as null and both booleans start as false.
     */
    static final class ConfigBuilderImpl extends SdkComponents.Config.ConfigBuilder {
        private CoreDependency tpmwCoreDependency;
        private MwsDependency mwsDependency;
        private DalsalioSdk threeDsAuthSdk;
        private KeyProvider pinEncryptionJweKeyProvider;
        private boolean isStateCallSupported;
        private boolean isDebugMode;
        // Bit 0 marks isStateCallSupported as set.
        private byte setFlags;

        @Override
        public SdkComponents.Config build() {
            // The whole of setFlags must equal 1, so isStateCallSupported must have been set
            // explicitly, even if to false. isDebugMode has no flag and may be omitted, in which
            // case it stays false. Config.builder() already sets the state-call flag, so a builder
            // obtained there needs only the four objects.
            if (setFlags == 1
                    && tpmwCoreDependency != null
                    && mwsDependency != null
                    && threeDsAuthSdk != null
                    && pinEncryptionJweKeyProvider != null) {
                return new ConfigImpl(tpmwCoreDependency, mwsDependency, threeDsAuthSdk, pinEncryptionJweKeyProvider,
                        isStateCallSupported, isDebugMode);
            }
            // Lists each missing property with a leading space. For example, with only
            // mwsDependency and the key provider unset, the message is "Missing required
            // properties: mwsDependency pinEncryptionJweKeyProvider".
            StringBuilder builder = new StringBuilder();
            if (tpmwCoreDependency == null) {
                builder.append(" tpmwCoreDependency");
            }
            if (mwsDependency == null) {
                builder.append(" mwsDependency");
            }
            if (threeDsAuthSdk == null) {
                builder.append(" threeDsAuthSdk");
            }
            if (pinEncryptionJweKeyProvider == null) {
                builder.append(" pinEncryptionJweKeyProvider");
            }
            if ((1 & setFlags) == 0) {
                builder.append(" isStateCallSupported");
            }
            throw new IllegalStateException("Missing required properties:" + builder);
        }

        @Override
        public SdkComponents.Config.ConfigBuilder setStateCallSupported(boolean value) {
            isStateCallSupported = value;
            // Sets bit 0 whatever the value is, since the flag records that a choice was made, not
            // which one.
            setFlags |= 1;
            return this;
        }

        @Override
        public SdkComponents.Config.ConfigBuilder debugMode(boolean value) {
            // No flag is set here, so build() never reports debug mode as missing.
            isDebugMode = value;
            return this;
        }

        @Override
        public SdkComponents.Config.ConfigBuilder setMwsDependency(MwsDependency value) {
            // Null fails at the setter, with the property name in the message, rather than later
            // in build().
            if (value == null) {
                throw new NullPointerException("Null mwsDependency");
            }
            mwsDependency = value;
            return this;
        }

        @Override
        public SdkComponents.Config.ConfigBuilder setPinEncryptionJweKeyProvider(KeyProvider value) {
            if (value == null) {
                throw new NullPointerException("Null pinEncryptionJweKeyProvider");
            }
            pinEncryptionJweKeyProvider = value;
            return this;
        }

        @Override
        public SdkComponents.Config.ConfigBuilder setThreeDsAuthSdk(DalsalioSdk value) {
            if (value == null) {
                throw new NullPointerException("Null threeDsAuthSdk");
            }
            threeDsAuthSdk = value;
            return this;
        }

        @Override
        public SdkComponents.Config.ConfigBuilder setTpmwCoreDependency(CoreDependency value) {
            if (value == null) {
                throw new NullPointerException("Null tpmwCoreDependency");
            }
            tpmwCoreDependency = value;
            return this;
        }
    }

}
