/*
 * The app builds one instance with Builder and passes it to init; only then may getInstance,
 * getSdkComponents or getPinEntryBottomSheetConfig be used. The instance lives in a static field
 * for the life of the process.
 */
package configprovider;

import com.google.common.base.Preconditions;

import app.config3.SdkComponents;
import pin.entry.PinEntryBottomSheetConfig;

/**
 * Holds what the 3-D Secure card registration screens take from the app's set-up: the SDK
 * components (the registration service, the cards and their sync) and the PIN sheet's config.
 * Set once by {@link #init} at start (EncryptionSetup); written from its callers.
 */
public final class ConfigProvider {

    /**
     * Null until init runs; getInstance turns that into a failure.
     */
    private static ConfigProvider instance;

    private final SdkComponents component;
    private final PinEntryBottomSheetConfig pinEntryConfig;

    private ConfigProvider(SdkComponents component, PinEntryBottomSheetConfig pinEntryConfig) {
        this.component = component;
        this.pinEntryConfig = pinEntryConfig;
    }

    /** Sets the process-wide instance; a later call replaces it. */
    public static void init(ConfigProvider configProvider) {
        // A null argument fails here with a NullPointerException, leaving any earlier instance in
        // place.
        instance = Preconditions.checkNotNull(configProvider, "configProvider");
    }

    /** Fails when {@link #init} was not called. */
    public static ConfigProvider getInstance() {
        // Guava reports the missing init as a NullPointerException with this message.
        Preconditions.checkNotNull(instance, "ConfigProvider.init(ConfigProvider) was not called.");
        return instance;
    }

    /** The SDK components of the instance set by {@link #init}. */
    public static SdkComponents getSdkComponents() {
        return getInstance().component;
    }

    /**
     * An instance method, unlike getSdkComponents, so callers go through getInstance first.
     */
    public PinEntryBottomSheetConfig getPinEntryBottomSheetConfig() {
        return pinEntryConfig;
    }

    /** Both values are required. */
    public static final class Builder {
        private SdkComponents component;
        private PinEntryBottomSheetConfig pinEntryConfig;

        /**
         * Private, so builders come only from newBuilder.
         */
        private Builder() {
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder component(SdkComponents component) {
            this.component = component;
            return this;
        }

        public Builder pinEntryConfig(PinEntryBottomSheetConfig pinEntryConfig) {
            this.pinEntryConfig = pinEntryConfig;
            return this;
        }

        public ConfigProvider build() {
            // Each missing value fails with a NullPointerException that names it, so no instance
            // is ever built half-filled.
            Preconditions.checkNotNull(component, "component");
            Preconditions.checkNotNull(pinEntryConfig, "pinEntryConfig");
            return new ConfigProvider(component, pinEntryConfig);
        }
    }
}
