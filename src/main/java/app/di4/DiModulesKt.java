package app.di4;

import app.instance.AppInstanceListener;
import appinstance.AppInstanceManager;
import app.instance.AppInstanceProvider;
import app.instance.AppInstanceSigner;
import app.instance.AppInstanceStorage;

import app.logout.AuthenticationEvents;

import app.state.StateHolder;

import app.bundle.AppBundle;

import com.albedor.tpmw.core.architecture.background.worker.WorkScheduler;

import events.EventBus;

import geocoding.Geocoder;

import verification.InstallerCheck;
import verification.SignatureCheck;

import jose.JoseFormat;
import jose.JoseFormatV1;
import jose.JoseFormatV2;
import jose.JoseMessageFormat;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.permission.PermissionChecker;

import platform.PlatformInfo;

import app.providers.ProviderRegistry;

import app.reset.AppResetter;

import root.RootBeerSource;

import service.ProvidedService;

import settings.Settings;
import settings.SettingsHandler;

import app.lifecycle2.AppStateTracker;

import text2.TextSource;

import app.tutorial.TutorialStore;

/**
 * Builds the application's dependency module from one Config; creators that need Config values
 * capture it when the module is declared.
 */
public abstract class DiModulesKt {
    /**
     * Config must be non-null; the check below throws before any definition is declared.
     */
    public static final rw.c_2 createAppModule(CoreDependency.Config config) {
        Intrinsics.checkNotNullParameter(config, "config");
        // Declares every binding in turn. Singleton-kind entries go through the conditional
        // module.h step below, while Factory-kind entries are only added.
        final class AppModuleDeclaration extends Lambda implements Function1 {
            AppModuleDeclaration() {
                super(1);
            }

            public final void defineModule(rw.c_2 module) {
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // Declared first because AppResetterCreator resolves AuthenticationEvents from the
                // scope.
                AuthenticationEventsCreator authenticationEventsCreator = AuthenticationEventsCreator.INSTANCE;
                // Every definition uses the qualifier returned by uw.c_2.e.a(), so each type is
                // bound once under that qualifier; a second binding for the same class would share
                // it.
                tw.c_2 qualifier = uw.c_2.e.a();
                // Singleton kind: one instance per container, so every consumer sees the same
                // object.
                mw.d_2 singletonKind = mw.d_2.Singleton;
                mw.a_2 authenticationEventsDefinition = new mw.a_2(qualifier, Reflection.getOrCreateKotlinClass(AuthenticationEvents.class), null, authenticationEventsCreator, singletonKind, CollectionsKt.emptyList());
                pw.d_2 authenticationEventsFactory = new pw.d_2(authenticationEventsDefinition);
                module.f(authenticationEventsFactory);
                // Same condition on every singleton below; only AppResetClearable skips it.
                if (module.e()) {
                    module.h(authenticationEventsFactory);
                }
                new mw.e_2(module, authenticationEventsFactory);
                AppResetterCreator appResetterCreator = AppResetterCreator.INSTANCE;
                mw.a_2 appResetterDefinition = new mw.a_2(uw.c_2.e.a(), Reflection.getOrCreateKotlinClass(AppResetter.class), null, appResetterCreator, singletonKind, CollectionsKt.emptyList());
                pw.d_2 appResetterFactory = new pw.d_2(appResetterDefinition);
                module.f(appResetterFactory);
                if (module.e()) {
                    module.h(appResetterFactory);
                }
                new mw.e_2(module, appResetterFactory);
                // Returns the AppBundle held in Config as it is; TextSourceCreator resolves it
                // when Config has no TextSource.
                AppBundleCreator appBundleCreator = new AppBundleCreator(config);
                mw.a_2 appBundleDefinition = new mw.a_2(uw.c_2.e.a(), Reflection.getOrCreateKotlinClass(AppBundle.class), null, appBundleCreator, singletonKind, CollectionsKt.emptyList());
                pw.d_2 appBundleFactory = new pw.d_2(appBundleDefinition);
                module.f(appBundleFactory);
                if (module.e()) {
                    module.h(appBundleFactory);
                }
                new mw.e_2(module, appBundleFactory);
                ProvidedServiceCreator providedServiceCreator = new ProvidedServiceCreator(config);
                mw.a_2 providedServiceDefinition = new mw.a_2(uw.c_2.e.a(), Reflection.getOrCreateKotlinClass(ProvidedService.class), null, providedServiceCreator, singletonKind, CollectionsKt.emptyList());
                pw.d_2 providedServiceFactory = new pw.d_2(providedServiceDefinition);
                module.f(providedServiceFactory);
                if (module.e()) {
                    module.h(providedServiceFactory);
                }
                new mw.e_2(module, providedServiceFactory);
                // WorkScheduler is built from the Android context that dw.b_2.a returns for the
                // scope.
                WorkerSingle workerSingle = WorkerSingle.INSTANCE;
                mw.a_2 workSchedulerDefinition = new mw.a_2(uw.c_2.e.a(), Reflection.getOrCreateKotlinClass(WorkScheduler.class), null, workerSingle, singletonKind, CollectionsKt.emptyList());
                pw.d_2 workSchedulerFactory = new pw.d_2(workSchedulerDefinition);
                module.f(workSchedulerFactory);
                if (module.e()) {
                    module.h(workSchedulerFactory);
                }
                new mw.e_2(module, workSchedulerFactory);
                // DefaultAppStateTracker.getInstance is keyed on the Application from Config.
                AppStateTrackerCreator appStateTrackerCreator = new AppStateTrackerCreator(config);
                mw.a_2 appStateTrackerDefinition = new mw.a_2(uw.c_2.e.a(), Reflection.getOrCreateKotlinClass(AppStateTracker.class), null, appStateTrackerCreator, singletonKind, CollectionsKt.emptyList());
                pw.d_2 appStateTrackerFactory = new pw.d_2(appStateTrackerDefinition);
                module.f(appStateTrackerFactory);
                if (module.e()) {
                    module.h(appStateTrackerFactory);
                }
                new mw.e_2(module, appStateTrackerFactory);
                InstallerCheckCreator installerCheckCreator = new InstallerCheckCreator(config);
                // Factory kind: a new instance on every resolve, so nothing built by these
                // creators is shared between callers.
                mw.d_2 factoryKind = mw.d_2.Factory;
                mw.a_2 installerCheckDefinition = new mw.a_2(uw.c_2.e.a(), Reflection.getOrCreateKotlinClass(InstallerCheck.class), null, installerCheckCreator, factoryKind, CollectionsKt.emptyList());
                pw.a_2 installerCheckFactory = new pw.a_2(installerCheckDefinition);
                module.f(installerCheckFactory);
                new mw.e_2(module, installerCheckFactory);
                SignatureCheckCreator signatureCheckCreator = SignatureCheckCreator.INSTANCE;
                mw.a_2 signatureCheckDefinition = new mw.a_2(uw.c_2.e.a(), Reflection.getOrCreateKotlinClass(SignatureCheck.class), null, signatureCheckCreator, factoryKind, CollectionsKt.emptyList());
                pw.a_2 signatureCheckFactory = new pw.a_2(signatureCheckDefinition);
                module.f(signatureCheckFactory);
                new mw.e_2(module, signatureCheckFactory);
                SettingsCreator settingsCreator = SettingsCreator.INSTANCE;
                mw.a_2 settingsDefinition = new mw.a_2(uw.c_2.e.a(), Reflection.getOrCreateKotlinClass(Settings.class), null, settingsCreator, factoryKind, CollectionsKt.emptyList());
                pw.a_2 settingsFactory = new pw.a_2(settingsDefinition);
                module.f(settingsFactory);
                new mw.e_2(module, settingsFactory);
                SettingsHandlerCreator settingsHandlerCreator = SettingsHandlerCreator.INSTANCE;
                mw.a_2 settingsHandlerDefinition = new mw.a_2(uw.c_2.e.a(), Reflection.getOrCreateKotlinClass(SettingsHandler.class), null, settingsHandlerCreator, factoryKind, CollectionsKt.emptyList());
                pw.a_2 settingsHandlerFactory = new pw.a_2(settingsHandlerDefinition);
                module.f(settingsHandlerFactory);
                new mw.e_2(module, settingsHandlerFactory);
                TextSourceCreator textSourceCreator = new TextSourceCreator(config);
                mw.a_2 textSourceDefinition = new mw.a_2(uw.c_2.e.a(), Reflection.getOrCreateKotlinClass(TextSource.class), null, textSourceCreator, factoryKind, CollectionsKt.emptyList());
                pw.a_2 textSourceFactory = new pw.a_2(textSourceDefinition);
                module.f(textSourceFactory);
                new mw.e_2(module, textSourceFactory);
                PlatformInfoCreator platformInfoCreator = PlatformInfoCreator.INSTANCE;
                mw.a_2 platformInfoDefinition = new mw.a_2(uw.c_2.e.a(), Reflection.getOrCreateKotlinClass(PlatformInfo.class), null, platformInfoCreator, factoryKind, CollectionsKt.emptyList());
                pw.a_2 platformInfoFactory = new pw.a_2(platformInfoDefinition);
                module.f(platformInfoFactory);
                new mw.e_2(module, platformInfoFactory);
                // Registered as a factory despite the class name, so each resolve builds a fresh
                // JoseFormat from the format type in Config.
                JoseSingleton joseSingleton = new JoseSingleton(config);
                mw.a_2 joseFormatDefinition = new mw.a_2(uw.c_2.e.a(), Reflection.getOrCreateKotlinClass(JoseFormat.class), null, joseSingleton, factoryKind, CollectionsKt.emptyList());
                pw.a_2 joseFormatFactory = new pw.a_2(joseFormatDefinition);
                module.f(joseFormatFactory);
                new mw.e_2(module, joseFormatFactory);
                // Resolves JoseFormat on creation, so that binding must stay registered.
                CryptoDependencyCreator cryptoDependencyCreator = CryptoDependencyCreator.INSTANCE;
                mw.a_2 cryptoDependencyDefinition = new mw.a_2(uw.c_2.e.a(), Reflection.getOrCreateKotlinClass(CryptoDependency.class), null, cryptoDependencyCreator, singletonKind, CollectionsKt.emptyList());
                pw.d_2 cryptoDependencyFactory = new pw.d_2(cryptoDependencyDefinition);
                module.f(cryptoDependencyFactory);
                if (module.e()) {
                    module.h(cryptoDependencyFactory);
                }
                new mw.e_2(module, cryptoDependencyFactory);
                // Needs CryptoDependency for its storage, and needs RootBeerSource only when
                // Config gives no RootChecker.
                CoreServicesCreator coreServicesCreator = new CoreServicesCreator(config);
                mw.a_2 coreServicesDefinition = new mw.a_2(uw.c_2.e.a(), Reflection.getOrCreateKotlinClass(CoreServices.class), null, coreServicesCreator, singletonKind, CollectionsKt.emptyList());
                pw.d_2 coreServicesFactory = new pw.d_2(coreServicesDefinition);
                module.f(coreServicesFactory);
                if (module.e()) {
                    module.h(coreServicesFactory);
                }
                new mw.e_2(module, coreServicesFactory);
                RootBeerSourceCreator rootBeerSourceCreator = RootBeerSourceCreator.INSTANCE;
                mw.a_2 rootBeerSourceDefinition = new mw.a_2(uw.c_2.e.a(), Reflection.getOrCreateKotlinClass(RootBeerSource.class), null, rootBeerSourceCreator, singletonKind, CollectionsKt.emptyList());
                pw.d_2 rootBeerSourceFactory = new pw.d_2(rootBeerSourceDefinition);
                module.f(rootBeerSourceFactory);
                if (module.e()) {
                    module.h(rootBeerSourceFactory);
                }
                new mw.e_2(module, rootBeerSourceFactory);
                SecureStorageHolderCreator secureStorageHolderCreator = SecureStorageHolderCreator.INSTANCE;
                mw.a_2 secureStorageHolderDefinition = new mw.a_2(uw.c_2.e.a(), Reflection.getOrCreateKotlinClass(SecureStorageHolder.class), null, secureStorageHolderCreator, singletonKind, CollectionsKt.emptyList());
                pw.d_2 secureStorageHolderFactory = new pw.d_2(secureStorageHolderDefinition);
                module.f(secureStorageHolderFactory);
                if (module.e()) {
                    module.h(secureStorageHolderFactory);
                }
                new mw.e_2(module, secureStorageHolderFactory);
                StateHolderCreator stateHolderCreator = StateHolderCreator.INSTANCE;
                mw.a_2 stateHolderDefinition = new mw.a_2(uw.c_2.e.a(), Reflection.getOrCreateKotlinClass(StateHolder.class), null, stateHolderCreator, singletonKind, CollectionsKt.emptyList());
                pw.d_2 stateHolderFactory = new pw.d_2(stateHolderDefinition);
                module.f(stateHolderFactory);
                if (module.e()) {
                    module.h(stateHolderFactory);
                }
                new mw.e_2(module, stateHolderFactory);
                TutorialStoreCreator tutorialStoreCreator = TutorialStoreCreator.INSTANCE;
                mw.a_2 tutorialStoreDefinition = new mw.a_2(uw.c_2.e.a(), Reflection.getOrCreateKotlinClass(TutorialStore.class), null, tutorialStoreCreator, factoryKind, CollectionsKt.emptyList());
                pw.a_2 tutorialStoreFactory = new pw.a_2(tutorialStoreDefinition);
                module.f(tutorialStoreFactory);
                new mw.e_2(module, tutorialStoreFactory);
                PermissionCheckerCreator permissionCheckerCreator = PermissionCheckerCreator.INSTANCE;
                mw.a_2 permissionCheckerDefinition = new mw.a_2(uw.c_2.e.a(), Reflection.getOrCreateKotlinClass(PermissionChecker.class), null, permissionCheckerCreator, factoryKind, CollectionsKt.emptyList());
                pw.a_2 permissionCheckerFactory = new pw.a_2(permissionCheckerDefinition);
                module.f(permissionCheckerFactory);
                new mw.e_2(module, permissionCheckerFactory);
                // Singleton so that AppInstanceProvider, AppInstanceManager and AppInstanceStorage
                // all notify the same listener.
                AppInstanceListenerCreator appInstanceListenerCreator = AppInstanceListenerCreator.INSTANCE;
                mw.a_2 appInstanceListenerDefinition = new mw.a_2(uw.c_2.e.a(), Reflection.getOrCreateKotlinClass(AppInstanceListener.class), null, appInstanceListenerCreator, singletonKind, CollectionsKt.emptyList());
                pw.d_2 appInstanceListenerFactory = new pw.d_2(appInstanceListenerDefinition);
                module.f(appInstanceListenerFactory);
                if (module.e()) {
                    module.h(appInstanceListenerFactory);
                }
                new mw.e_2(module, appInstanceListenerFactory);
                // Factory: each resolve builds a new storage and provider over the shared
                // listener.
                AppInstanceProviderCreator appInstanceProviderCreator = AppInstanceProviderCreator.INSTANCE;
                mw.a_2 appInstanceProviderDefinition = new mw.a_2(uw.c_2.e.a(), Reflection.getOrCreateKotlinClass(AppInstanceProvider.class), null, appInstanceProviderCreator, factoryKind, CollectionsKt.emptyList());
                pw.a_2 appInstanceProviderFactory = new pw.a_2(appInstanceProviderDefinition);
                module.f(appInstanceProviderFactory);
                new mw.e_2(module, appInstanceProviderFactory);
                AppInstanceManagerCreator appInstanceManagerCreator = AppInstanceManagerCreator.INSTANCE;
                mw.a_2 appInstanceManagerDefinition = new mw.a_2(uw.c_2.e.a(), Reflection.getOrCreateKotlinClass(AppInstanceManager.class), null, appInstanceManagerCreator, singletonKind, CollectionsKt.emptyList());
                pw.d_2 appInstanceManagerFactory = new pw.d_2(appInstanceManagerDefinition);
                module.f(appInstanceManagerFactory);
                if (module.e()) {
                    module.h(appInstanceManagerFactory);
                }
                new mw.e_2(module, appInstanceManagerFactory);
                // Factory: each resolve builds a new signer and encrypter factory.
                AppInstanceSignerCreator appInstanceSignerCreator = AppInstanceSignerCreator.INSTANCE;
                mw.a_2 appInstanceSignerDefinition = new mw.a_2(uw.c_2.e.a(), Reflection.getOrCreateKotlinClass(AppInstanceSigner.class), null, appInstanceSignerCreator, factoryKind, CollectionsKt.emptyList());
                pw.a_2 appInstanceSignerFactory = new pw.a_2(appInstanceSignerDefinition);
                module.f(appInstanceSignerFactory);
                new mw.e_2(module, appInstanceSignerFactory);
                AppInstanceStorageCreator appInstanceStorageCreator = AppInstanceStorageCreator.INSTANCE;
                mw.a_2 appInstanceStorageDefinition = new mw.a_2(uw.c_2.e.a(), Reflection.getOrCreateKotlinClass(AppInstanceStorage.class), null, appInstanceStorageCreator, factoryKind, CollectionsKt.emptyList());
                pw.a_2 appInstanceStorageFactory = new pw.a_2(appInstanceStorageDefinition);
                module.f(appInstanceStorageFactory);
                new mw.e_2(module, appInstanceStorageFactory);
                ProviderRegistryCreator providerRegistryCreator = ProviderRegistryCreator.INSTANCE;
                mw.a_2 providerRegistryDefinition = new mw.a_2(uw.c_2.e.a(), Reflection.getOrCreateKotlinClass(ProviderRegistry.class), null, providerRegistryCreator, singletonKind, CollectionsKt.emptyList());
                pw.d_2 providerRegistryFactory = new pw.d_2(providerRegistryDefinition);
                module.f(providerRegistryFactory);
                if (module.e()) {
                    module.h(providerRegistryFactory);
                }
                new mw.e_2(module, providerRegistryFactory);
                // Creating the bus also registers a crash report task, so a second instance would
                // register a second task.
                EventBusCreator eventBusCreator = EventBusCreator.INSTANCE;
                mw.a_2 eventBusDefinition = new mw.a_2(uw.c_2.e.a(), Reflection.getOrCreateKotlinClass(EventBus.class), null, eventBusCreator, singletonKind, CollectionsKt.emptyList());
                pw.d_2 eventBusFactory = new pw.d_2(eventBusDefinition);
                module.f(eventBusFactory);
                if (module.e()) {
                    module.h(eventBusFactory);
                }
                new mw.e_2(module, eventBusFactory);
                // Resolves AppResetter, CryptoDependency and CoreServices, so all three must be
                // declared before this point.
                AppResetClearableCreator appResetClearableCreator = AppResetClearableCreator.INSTANCE;
                mw.a_2 appResetClearableDefinition = new mw.a_2(uw.c_2.e.a(), Reflection.getOrCreateKotlinClass(AppResetClearable.class), null, appResetClearableCreator, singletonKind, CollectionsKt.emptyList());
                pw.d_2 appResetClearableFactory = new pw.d_2(appResetClearableDefinition);
                module.f(appResetClearableFactory);
                // always created eagerly, whatever the module's own start setting is
                module.h(appResetClearableFactory);
                new mw.e_2(module, appResetClearableFactory);
                GeocoderCreator geocoderCreator = GeocoderCreator.INSTANCE;
                mw.a_2 geocoderDefinition = new mw.a_2(uw.c_2.e.a(), Reflection.getOrCreateKotlinClass(Geocoder.class), null, geocoderCreator, singletonKind, CollectionsKt.emptyList());
                pw.d_2 geocoderFactory = new pw.d_2(geocoderDefinition);
                module.f(geocoderFactory);
                if (module.e()) {
                    module.h(geocoderFactory);
                }
                new mw.e_2(module, geocoderFactory);
            }

            @Override
            public Object invoke(Object obj) {
                defineModule((rw.c_2) obj);
                return Unit.INSTANCE;
            }
        }
        // Wraps the declaration in a module; the declaration body runs when the module is built.
        return ww.b_2.b(false, new AppModuleDeclaration(), 1, null);
    }

    /**
     * Public entry used by JoseSingleton; maps the configured message format to a concrete
     * JoseFormat.
     */
    public static final JoseFormat createJoseFormat(JoseMessageFormat joseMessageFormat) {
        return newJoseFormat(joseMessageFormat);
    }

    /**
     * V1 and V2 are the only formats handled; any other value throws IllegalArgumentException.
     */
    private static final JoseFormat newJoseFormat(JoseMessageFormat joseMessageFormat) {
        JoseFormat create;
        // A null format throws NullPointerException when the switch reads its ordinal, before the
        // default branch is reached.
        switch (joseMessageFormat) {
            case V1:
                create = JoseFormatV1.create();
                break;
            case V2:
                create = JoseFormatV2.create();
                break;
            default:
                throw new IllegalArgumentException("Unknown JoseMessageFormat: " + joseMessageFormat);
        }
        // Fails fast if a create() call returns null, instead of handing null to callers.
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return create;
    }
}
