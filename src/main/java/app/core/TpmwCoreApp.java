/*
 * Initialises the core library at startup and keeps its configuration in a static field for later
 * lookup. init stores the TpmwCoreConfig. It then wires the top-message provider, context setup,
 * the core, engine and settings registries, error handling, localisation and the Coil image
 * loader, and finally loads the Koin module that holds LogoutViewModel. getConfig and
 * getCoreDependency throw until init has run. TpmwCoreConfig is a value class with four required
 * parts, checked for null in its constructor, plus an optional event sink and image loader that
 * init replaces with defaults.
 */
package app.core;

import android.app.Application;

import app.di4.CoreDependency;

import app.error.ErrorHandling;

import app.event.ErrorEventSink;
import app.event.NullEventListener;

import app.message.config.TopMessageConfig;

import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import localization.Localization;
import localization.ResourceLocalizer;

import app.marker2.ImageLoaderKt;
import registry.CoreRegistry;
import registry.EngineRegistry;
import registry.SettingsRegistry;

import setup.ContextSetup;

import topmessage.TopMessageProvider;

/**
 * Initializes TPMW Core.
 */
public final class TpmwCoreApp {
    public static final TpmwCoreApp INSTANCE = new TpmwCoreApp();

    private TpmwCoreApp() {}

    /**
     * Set only by init and never cleared; a second init call replaces it.
     */
    private static TpmwCoreConfig config;

    public static final TpmwCoreConfig getConfig() {
        // Fails fast with a message that names init, instead of a bare NullPointerException deeper
        // in the code.
        if (config == null) {
            throw new NullPointerException("TpmwCoreApp.init(...) was not called.");
        }
        return config;
    }

    /**
     * Initializes TPMW Core.
     *
     * @param application the application context.
     * @param config      configuration parameters.
     */
    public static final void init(Application application, org.koin.core.Koin koin, TpmwCoreConfig config) {
        // These checks throw before any state changes, so a null argument leaves an earlier config
        // in place.
        Objects.requireNonNull(application);
        Objects.requireNonNull(koin);
        Objects.requireNonNull(config);
        // The config is stored before any subsystem is set up, so code reached from the following
        // steps can already read it. If a later step throws, the config stays set and the
        // remaining steps are skipped.
        TpmwCoreApp.config = config;
        CoreDependency tpmwCoreDependency = config.getTpmwCoreDependency();

        // These steps take the Application from the core dependency, while the image loader below
        // uses the application argument.
        TopMessageProvider.init(tpmwCoreDependency.getApplication(), config.getTopMessageConfig());

        ContextSetup.setup(tpmwCoreDependency.getApplication());

        CoreRegistry.register(new CoreDependencyHolder(tpmwCoreDependency));
        EngineRegistry.register(tpmwCoreDependency.getEngine());
        SettingsRegistry.register(tpmwCoreDependency.getSettings());

        ErrorEventSink eventEmitter = config.getEventEmitter();
        // A missing event sink is replaced by NullEventListener, so error handling always receives
        // a non-null sink.
        if (eventEmitter == null) {
            eventEmitter = new NullEventListener();
        }
        ErrorHandling.registerActions(config.getErrorHandling(), eventEmitter);
        Localization.init(ResourceLocalizer.create(tpmwCoreDependency.getApplication()));

        coil.ImageLoader imageLoader = config.getImageLoader();
        // A caller-supplied Coil loader is installed as given; otherwise the default loader is
        // installed.
        if (imageLoader != null) {
            ImageLoaderKt.installImageLoader(coil.Coil.INSTANCE, application, imageLoader);
        } else {
            // Registers with the default image loader
            ImageLoaderKt.installImageLoaderDefault(coil.Coil.INSTANCE, application, null, 2, null);
        }

        // With allowOverride set to true, a repeated init can load the module again without a
        // duplicate-definition failure. createEagerInstances set to false leaves instances to be
        // built on first request.
        koin.loadModules(CollectionsKt.listOf(CoreModuleKt.createCoreModule()), true, false);
    }

    /**
     * Throws like getConfig when init has not run.
     */
    public static final CoreDependency getCoreDependency() {
        return getConfig().getTpmwCoreDependency();
    }

    /**
     * Configuration of TPMW Core.
     */
    public static final class TpmwCoreConfig {
        private final CoreDependency tpmwCoreDependency;
        /**
         * Stored and exposed through its getter; init itself does not use it.
         */
        private final Function1 helpIntentFactory;
        private final ErrorHandling errorHandling;
        private final TopMessageConfig topMessageConfig;
        /**
         * This field and imageLoader may be null. init substitutes defaults for them, and equals
         * and hashCode treat null as an ordinary value.
         */
        private final ErrorEventSink eventEmitter;
        private final coil.ImageLoader imageLoader;

        /**
         * @param tpmwCoreDependency the core dependency.
         * @param helpIntentFactory  factory that creates the help intent.
         * @param errorHandling      tpmw error handling actions.
         * @param topMessageConfig   configuration for the top message.
         */
        public TpmwCoreConfig(CoreDependency tpmwCoreDependency, Function1<android.content.Context, android.content.Intent> helpIntentFactory, ErrorHandling errorHandling, TopMessageConfig topMessageConfig, ErrorEventSink eventEmitter, coil.ImageLoader imageLoader) {
            // Only the first four arguments are required; eventEmitter and imageLoader may be
            // null.
            Objects.requireNonNull(tpmwCoreDependency);
            Objects.requireNonNull(helpIntentFactory);
            Objects.requireNonNull(errorHandling);
            Objects.requireNonNull(topMessageConfig);
            this.tpmwCoreDependency = tpmwCoreDependency;
            this.helpIntentFactory = helpIntentFactory;
            this.errorHandling = errorHandling;
            this.topMessageConfig = topMessageConfig;
            this.eventEmitter = eventEmitter;
            this.imageLoader = imageLoader;
        }

        public final ErrorHandling getErrorHandling() {
            return errorHandling;
        }

        public final ErrorEventSink getEventEmitter() {
            return eventEmitter;
        }

        public final Function1 getHelpIntentFactory() {
            return helpIntentFactory;
        }

        public final coil.ImageLoader getImageLoader() {
            return imageLoader;
        }

        public final TopMessageConfig getTopMessageConfig() {
            return topMessageConfig;
        }

        public final CoreDependency getTpmwCoreDependency() {
            return tpmwCoreDependency;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TpmwCoreConfig)) {
                return false;
            }
            TpmwCoreConfig other = (TpmwCoreConfig) o;
            // Intrinsics.areEqual compares null-safely through equals, so two configs match when
            // all six fields are equal or both null.
            if (!Intrinsics.areEqual(this.tpmwCoreDependency, other.tpmwCoreDependency)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.helpIntentFactory, other.helpIntentFactory)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.errorHandling, other.errorHandling)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.topMessageConfig, other.topMessageConfig)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.eventEmitter, other.eventEmitter)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.imageLoader, other.imageLoader)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.tpmwCoreDependency.hashCode();
            // A 31-multiplier fold over the six fields in declaration order. A null optional field
            // contributes 0, so equal configs hash equally.
            int result2 = ((((((((result * 31) + this.helpIntentFactory.hashCode()) * 31) + this.errorHandling.hashCode()) * 31) + this.topMessageConfig.hashCode()) * 31) + (this.eventEmitter == null ? 0 : this.eventEmitter.hashCode())) * 31;
            coil.ImageLoader imageLoader = this.imageLoader;
            return result2 + (imageLoader == null ? 0 : imageLoader.hashCode());
        }

        @Override
        public String toString() {
            CoreDependency coreDependency = this.tpmwCoreDependency;
            Function1 function1 = this.helpIntentFactory;
            ErrorHandling errorHandling = this.errorHandling;
            TopMessageConfig topMessageConfig = this.topMessageConfig;
            ErrorEventSink errorEventSink = this.eventEmitter;
            coil.ImageLoader imageLoader = this.imageLoader;
            return "Config(tpmwCoreDependency=" + coreDependency + ", helpIntentFactory=" + function1 + ", errorHandling=" + errorHandling + ", topMessageConfig=" + topMessageConfig + ", eventEmitter=" + errorEventSink + ", imageLoader=" + imageLoader + ")";
        }
    }
}
