/*
 * Builds the app's Koin module: createAppModule captures a CoreDependency.Config and returns a
 * module whose declaration lambda, run by Koin's module DSL, registers one definition per bound
 * type in sequence. Each definition pairs a creator function from this package with a Kind;
 * singleton definitions go into a SingleInstanceFactory that keeps the first result, factory
 * definitions into a FactoryInstanceFactory that builds on every resolve. Creators that need
 * Config receive it through their constructor, the rest are shared INSTANCE objects. Cross-binding
 * lookups happen only when a creator runs, so registration order does not decide whether a
 * dependency is found. createJoseFormat maps the configured JoseMessageFormat to the JweSerializer
 * bound here.
 */
package app.di4;

import app.instance.AppInstanceListener;
import app.instance.AppInstanceWatchable;
import app.instance.AppInstanceProvider;
import app.instance.AppInstanceSigner;
import app.instance.AppInstanceStorage;

import app.logout.AuthenticationEvents;

import app.state.StateHolder;

import app.bundle.AppBundle;

import com.albedor.tpmw.core.architecture.background.worker.WorkScheduler;

import events.EventBus;

import app.location.GeocodingProvider;

import verification.InstallerCheck;
import verification.SignatureCheck;

import crypto.jwe.JweSerializer;
import jose.JoseFormatV1;
import jose.JoseFormatV2;
import crypto.jwe.JoseMessageFormat;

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

import com.scottyab.rootbeer.RootBeer;

import service.ProvidedService;

import settings.Settings;
import settings.SettingsHandler;

import app.lifecycle2.AppStateTracker;

import text2.TextSource;

import app.tutorial.TutorialStore;

/**
 * Has no instance members; everything is static and it keeps no state of its own.
 */
public abstract class DiModulesKt {
    /**
     * Returns a new module on each call; config must be non-null and is shared by every
     * config-bound creator, which read its getters only when Koin runs them, so each binding gets
     * what Config returns at resolve time.
     */
    public static final org.koin.core.module.Module createAppModule(CoreDependency.Config config) {
        Intrinsics.checkNotNullParameter(config, "config");
        // Declares every binding in turn. Singleton-kind entries go through the conditional
        // prepareForCreationAtStart step below, while Factory-kind entries are only added.
        final class AppModuleDeclaration extends Lambda implements Function1 {
            /**
             * Arity 1: Koin's module function invokes it once with the module being filled.
             */
            AppModuleDeclaration() {
                super(1);
            }

            /**
             * Only records definitions: no creator runs here, so no Android context or other
             * binding is needed yet. Creators run later, when Koin resolves a type or creates
             * eager instances.
             */
            public final void defineModule(org.koin.core.module.Module module) {
                // Guard named after the Kotlin receiver; a null module throws before any
                // definition is added.
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // INSTANCE creators hold no state, so one creator object serves every module built
                // here.
                AuthenticationEventsCreator authenticationEventsCreator = AuthenticationEventsCreator.INSTANCE;
                // Every definition uses the qualifier returned by org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), so each type is
                // bound once under that qualifier; a second binding for the same class would share
                // it.
                org.koin.core.qualifier.StringQualifier qualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
                // One Kind.Singleton value is reused for every singleton below; the kind is stored
                // on the BeanDefinition, while the caching itself comes from the
                // SingleInstanceFactory it is paired with.
                org.koin.core.definition.Kind singletonKind = org.koin.core.definition.Kind.Singleton;
                // Arguments in order: scope qualifier, primary type, no named qualifier, creator,
                // kind, and an empty list of secondary types, so lookups must ask for exactly
                // AuthenticationEvents, not LogoutHandler.
                org.koin.core.definition.BeanDefinition authenticationEventsDefinition = new org.koin.core.definition.BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(AuthenticationEvents.class), null, authenticationEventsCreator, singletonKind, CollectionsKt.emptyList());
                // Holds the first value the creator returns and hands that same object back on
                // later resolves within the container.
                org.koin.core.instance.SingleInstanceFactory authenticationEventsFactory = new org.koin.core.instance.SingleInstanceFactory(authenticationEventsDefinition);
                // Stores the factory in the module's map under a key built from the primary type,
                // the null qualifier and the scope qualifier; without this step nothing could
                // resolve the type.
                module.indexPrimaryType(authenticationEventsFactory);
                // The module call at the end passes false as createdAtStart, so this check is
                // false and the singleton is built on first resolve; the same holds for every copy
                // of this check below.
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(authenticationEventsFactory);
                }
                new org.koin.core.definition.KoinDefinition(module, authenticationEventsFactory);
                // When first created it resolves AuthenticationEvents, so the LogoutHandler
                // singleton is built just before the controller.
                AppResetterCreator appResetterCreator = AppResetterCreator.INSTANCE;
                org.koin.core.definition.BeanDefinition appResetterDefinition = new org.koin.core.definition.BeanDefinition(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppResetter.class), null, appResetterCreator, singletonKind, CollectionsKt.emptyList());
                org.koin.core.instance.SingleInstanceFactory appResetterFactory = new org.koin.core.instance.SingleInstanceFactory(appResetterDefinition);
                module.indexPrimaryType(appResetterFactory);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(appResetterFactory);
                }
                new org.koin.core.definition.KoinDefinition(module, appResetterFactory);
                // Config-bound creators are constructed fresh for each module, each holding the
                // config passed to createAppModule, unlike the shared INSTANCE objects.
                AppBundleCreator appBundleCreator = new AppBundleCreator(config);
                // AppBundle is taken from Config as is; TextSourceCreator resolves this binding
                // when Config has no TextSource.
                org.koin.core.definition.BeanDefinition appBundleDefinition = new org.koin.core.definition.BeanDefinition(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppBundle.class), null, appBundleCreator, singletonKind, CollectionsKt.emptyList());
                org.koin.core.instance.SingleInstanceFactory appBundleFactory = new org.koin.core.instance.SingleInstanceFactory(appBundleDefinition);
                module.indexPrimaryType(appBundleFactory);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(appBundleFactory);
                }
                new org.koin.core.definition.KoinDefinition(module, appBundleFactory);
                // ProvidedService is likewise returned from Config unchanged, and the singleton
                // kind keeps the first value read even if Config later returns another.
                ProvidedServiceCreator providedServiceCreator = new ProvidedServiceCreator(config);
                org.koin.core.definition.BeanDefinition providedServiceDefinition = new org.koin.core.definition.BeanDefinition(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProvidedService.class), null, providedServiceCreator, singletonKind, CollectionsKt.emptyList());
                org.koin.core.instance.SingleInstanceFactory providedServiceFactory = new org.koin.core.instance.SingleInstanceFactory(providedServiceDefinition);
                module.indexPrimaryType(providedServiceFactory);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(providedServiceFactory);
                }
                new org.koin.core.definition.KoinDefinition(module, providedServiceFactory);
                // WorkScheduler is built from the Android context that androidContext returns for the
                // scope.
                WorkerSingle workerSingle = WorkerSingle.INSTANCE;
                org.koin.core.definition.BeanDefinition workSchedulerDefinition = new org.koin.core.definition.BeanDefinition(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WorkScheduler.class), null, workerSingle, singletonKind, CollectionsKt.emptyList());
                org.koin.core.instance.SingleInstanceFactory workSchedulerFactory = new org.koin.core.instance.SingleInstanceFactory(workSchedulerDefinition);
                module.indexPrimaryType(workSchedulerFactory);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(workSchedulerFactory);
                }
                new org.koin.core.definition.KoinDefinition(module, workSchedulerFactory);
                // Singleton kind keeps DefaultAppStateTracker.install from running again on later
                // resolves in this container.
                AppStateTrackerCreator appStateTrackerCreator = new AppStateTrackerCreator(config);
                org.koin.core.definition.BeanDefinition appStateTrackerDefinition = new org.koin.core.definition.BeanDefinition(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppStateTracker.class), null, appStateTrackerCreator, singletonKind, CollectionsKt.emptyList());
                org.koin.core.instance.SingleInstanceFactory appStateTrackerFactory = new org.koin.core.instance.SingleInstanceFactory(appStateTrackerDefinition);
                module.indexPrimaryType(appStateTrackerFactory);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(appStateTrackerFactory);
                }
                new org.koin.core.definition.KoinDefinition(module, appStateTrackerFactory);
                InstallerCheckCreator installerCheckCreator = new InstallerCheckCreator(config);
                // Kind.Factory is reused for each factory binding from here on; each pairs with a
                // FactoryInstanceFactory, which calls the creator on every get and holds no
                // instance.
                org.koin.core.definition.Kind factoryKind = org.koin.core.definition.Kind.Factory;
                // As with the singletons, no secondary types are listed, so the check is reachable
                // only as InstallerCheck.
                org.koin.core.definition.BeanDefinition installerCheckDefinition = new org.koin.core.definition.BeanDefinition(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(InstallerCheck.class), null, installerCheckCreator, factoryKind, CollectionsKt.emptyList());
                // Factories here never go through prepareForCreationAtStart, as there is no single
                // instance to build early.
                org.koin.core.instance.FactoryInstanceFactory installerCheckFactory = new org.koin.core.instance.FactoryInstanceFactory(installerCheckDefinition);
                // Same indexing as the singletons, so the factory is found by the InstallerCheck
                // type under the root scope qualifier.
                module.indexPrimaryType(installerCheckFactory);
                new org.koin.core.definition.KoinDefinition(module, installerCheckFactory);
                // Each resolve runs SignatureVerifier.FACTORY again against the Android context.
                SignatureCheckCreator signatureCheckCreator = SignatureCheckCreator.INSTANCE;
                org.koin.core.definition.BeanDefinition signatureCheckDefinition = new org.koin.core.definition.BeanDefinition(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SignatureCheck.class), null, signatureCheckCreator, factoryKind, CollectionsKt.emptyList());
                org.koin.core.instance.FactoryInstanceFactory signatureCheckFactory = new org.koin.core.instance.FactoryInstanceFactory(signatureCheckDefinition);
                module.indexPrimaryType(signatureCheckFactory);
                new org.koin.core.definition.KoinDefinition(module, signatureCheckFactory);
                // Each resolve of Settings calls DefaultSettings.createDefault again.
                SettingsCreator settingsCreator = SettingsCreator.INSTANCE;
                org.koin.core.definition.BeanDefinition settingsDefinition = new org.koin.core.definition.BeanDefinition(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Settings.class), null, settingsCreator, factoryKind, CollectionsKt.emptyList());
                org.koin.core.instance.FactoryInstanceFactory settingsFactory = new org.koin.core.instance.FactoryInstanceFactory(settingsDefinition);
                module.indexPrimaryType(settingsFactory);
                new org.koin.core.definition.KoinDefinition(module, settingsFactory);
                // Each resolve of SettingsHandler constructs a new DefaultSettingsHandler.
                SettingsHandlerCreator settingsHandlerCreator = SettingsHandlerCreator.INSTANCE;
                org.koin.core.definition.BeanDefinition settingsHandlerDefinition = new org.koin.core.definition.BeanDefinition(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SettingsHandler.class), null, settingsHandlerCreator, factoryKind, CollectionsKt.emptyList());
                org.koin.core.instance.FactoryInstanceFactory settingsHandlerFactory = new org.koin.core.instance.FactoryInstanceFactory(settingsHandlerDefinition);
                module.indexPrimaryType(settingsHandlerFactory);
                new org.koin.core.definition.KoinDefinition(module, settingsHandlerFactory);
                // Config-bound factory: returns Config's TextSource when set, otherwise a new
                // ComposedText over the AppBundle singleton.
                TextSourceCreator textSourceCreator = new TextSourceCreator(config);
                org.koin.core.definition.BeanDefinition textSourceDefinition = new org.koin.core.definition.BeanDefinition(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TextSource.class), null, textSourceCreator, factoryKind, CollectionsKt.emptyList());
                org.koin.core.instance.FactoryInstanceFactory textSourceFactory = new org.koin.core.instance.FactoryInstanceFactory(textSourceDefinition);
                module.indexPrimaryType(textSourceFactory);
                new org.koin.core.definition.KoinDefinition(module, textSourceFactory);
                // PlatformInfo wraps the Android context in a new AndroidPlatformInfo per resolve.
                PlatformInfoCreator platformInfoCreator = PlatformInfoCreator.INSTANCE;
                org.koin.core.definition.BeanDefinition platformInfoDefinition = new org.koin.core.definition.BeanDefinition(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PlatformInfo.class), null, platformInfoCreator, factoryKind, CollectionsKt.emptyList());
                org.koin.core.instance.FactoryInstanceFactory platformInfoFactory = new org.koin.core.instance.FactoryInstanceFactory(platformInfoDefinition);
                module.indexPrimaryType(platformInfoFactory);
                new org.koin.core.definition.KoinDefinition(module, platformInfoFactory);
                // Registered as a factory despite the class name, so each resolve builds a fresh
                // JweSerializer from the format type in Config.
                JoseSingleton joseSingleton = new JoseSingleton(config);
                // Registered under JweSerializer, the type CryptoDependencyCreator and
                // AppInstanceSignerCreator ask for; the format comes from Config.getJoseFormatType
                // at each resolve.
                org.koin.core.definition.BeanDefinition joseFormatDefinition = new org.koin.core.definition.BeanDefinition(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(JweSerializer.class), null, joseSingleton, factoryKind, CollectionsKt.emptyList());
                org.koin.core.instance.FactoryInstanceFactory joseFormatFactory = new org.koin.core.instance.FactoryInstanceFactory(joseFormatDefinition);
                module.indexPrimaryType(joseFormatFactory);
                new org.koin.core.definition.KoinDefinition(module, joseFormatFactory);
                // Resolves JweSerializer on creation, so that binding must stay registered.
                CryptoDependencyCreator cryptoDependencyCreator = CryptoDependencyCreator.INSTANCE;
                // Its creator also builds an AssetLoader from the Android context, so the context
                // must be available when it is first resolved.
                org.koin.core.definition.BeanDefinition cryptoDependencyDefinition = new org.koin.core.definition.BeanDefinition(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CryptoDependency.class), null, cryptoDependencyCreator, singletonKind, CollectionsKt.emptyList());
                org.koin.core.instance.SingleInstanceFactory cryptoDependencyFactory = new org.koin.core.instance.SingleInstanceFactory(cryptoDependencyDefinition);
                module.indexPrimaryType(cryptoDependencyFactory);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(cryptoDependencyFactory);
                }
                new org.koin.core.definition.KoinDefinition(module, cryptoDependencyFactory);
                // Needs CryptoDependency for its storage, and needs RootBeer only when
                // Config gives no RootChecker.
                CoreServicesCreator coreServicesCreator = new CoreServicesCreator(config);
                org.koin.core.definition.BeanDefinition coreServicesDefinition = new org.koin.core.definition.BeanDefinition(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CoreServices.class), null, coreServicesCreator, singletonKind, CollectionsKt.emptyList());
                // Its first creation resolves CryptoDependency, so that singleton is built before
                // CoreServices finishes.
                org.koin.core.instance.SingleInstanceFactory coreServicesFactory = new org.koin.core.instance.SingleInstanceFactory(coreServicesDefinition);
                module.indexPrimaryType(coreServicesFactory);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(coreServicesFactory);
                }
                new org.koin.core.definition.KoinDefinition(module, coreServicesFactory);
                RootBeerSourceCreator rootBeerSourceCreator = RootBeerSourceCreator.INSTANCE;
                // One RootBeer per container; CoreServicesCreator asks for it only when
                // Config.getRootChecker() is null, so with a checker supplied that path never
                // creates it.
                org.koin.core.definition.BeanDefinition rootBeerSourceDefinition = new org.koin.core.definition.BeanDefinition(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RootBeer.class), null, rootBeerSourceCreator, singletonKind, CollectionsKt.emptyList());
                org.koin.core.instance.SingleInstanceFactory rootBeerSourceFactory = new org.koin.core.instance.SingleInstanceFactory(rootBeerSourceDefinition);
                module.indexPrimaryType(rootBeerSourceFactory);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(rootBeerSourceFactory);
                }
                new org.koin.core.definition.KoinDefinition(module, rootBeerSourceFactory);
                SecureStorageHolderCreator secureStorageHolderCreator = SecureStorageHolderCreator.INSTANCE;
                // A single SecureStorageHolder over the Android context, kept for the container's
                // lifetime.
                org.koin.core.definition.BeanDefinition secureStorageHolderDefinition = new org.koin.core.definition.BeanDefinition(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SecureStorageHolder.class), null, secureStorageHolderCreator, singletonKind, CollectionsKt.emptyList());
                org.koin.core.instance.SingleInstanceFactory secureStorageHolderFactory = new org.koin.core.instance.SingleInstanceFactory(secureStorageHolderDefinition);
                module.indexPrimaryType(secureStorageHolderFactory);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(secureStorageHolderFactory);
                }
                new org.koin.core.definition.KoinDefinition(module, secureStorageHolderFactory);
                StateHolderCreator stateHolderCreator = StateHolderCreator.INSTANCE;
                // StateHolder resolves to one BiometricStateSource over the Android context.
                org.koin.core.definition.BeanDefinition stateHolderDefinition = new org.koin.core.definition.BeanDefinition(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(StateHolder.class), null, stateHolderCreator, singletonKind, CollectionsKt.emptyList());
                org.koin.core.instance.SingleInstanceFactory stateHolderFactory = new org.koin.core.instance.SingleInstanceFactory(stateHolderDefinition);
                module.indexPrimaryType(stateHolderFactory);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(stateHolderFactory);
                }
                new org.koin.core.definition.KoinDefinition(module, stateHolderFactory);
                TutorialStoreCreator tutorialStoreCreator = TutorialStoreCreator.INSTANCE;
                // TutorialStore is a factory: each resolve makes a new SharedPrefsTutorialStore.
                org.koin.core.definition.BeanDefinition tutorialStoreDefinition = new org.koin.core.definition.BeanDefinition(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TutorialStore.class), null, tutorialStoreCreator, factoryKind, CollectionsKt.emptyList());
                org.koin.core.instance.FactoryInstanceFactory tutorialStoreFactory = new org.koin.core.instance.FactoryInstanceFactory(tutorialStoreDefinition);
                module.indexPrimaryType(tutorialStoreFactory);
                new org.koin.core.definition.KoinDefinition(module, tutorialStoreFactory);
                PermissionCheckerCreator permissionCheckerCreator = PermissionCheckerCreator.INSTANCE;
                // PermissionChecker is a factory: each resolve makes a new
                // ContextPermissionChecker.
                org.koin.core.definition.BeanDefinition permissionCheckerDefinition = new org.koin.core.definition.BeanDefinition(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PermissionChecker.class), null, permissionCheckerCreator, factoryKind, CollectionsKt.emptyList());
                org.koin.core.instance.FactoryInstanceFactory permissionCheckerFactory = new org.koin.core.instance.FactoryInstanceFactory(permissionCheckerDefinition);
                module.indexPrimaryType(permissionCheckerFactory);
                new org.koin.core.definition.KoinDefinition(module, permissionCheckerFactory);
                AppInstanceListenerCreator appInstanceListenerCreator = AppInstanceListenerCreator.INSTANCE;
                // The one AppInstanceListener in the container; the storage, provider and watcher
                // creators all resolve it, so they share this object.
                org.koin.core.definition.BeanDefinition appInstanceListenerDefinition = new org.koin.core.definition.BeanDefinition(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppInstanceListener.class), null, appInstanceListenerCreator, singletonKind, CollectionsKt.emptyList());
                org.koin.core.instance.SingleInstanceFactory appInstanceListenerFactory = new org.koin.core.instance.SingleInstanceFactory(appInstanceListenerDefinition);
                module.indexPrimaryType(appInstanceListenerFactory);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(appInstanceListenerFactory);
                }
                new org.koin.core.definition.KoinDefinition(module, appInstanceListenerFactory);
                AppInstanceProviderCreator appInstanceProviderCreator = AppInstanceProviderCreator.INSTANCE;
                // Factory: each resolve builds a new SharedPrefsAppInstanceStorage and a new
                // provider around it; the watcher singleton resolves it only at its own creation.
                org.koin.core.definition.BeanDefinition appInstanceProviderDefinition = new org.koin.core.definition.BeanDefinition(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppInstanceProvider.class), null, appInstanceProviderCreator, factoryKind, CollectionsKt.emptyList());
                org.koin.core.instance.FactoryInstanceFactory appInstanceProviderFactory = new org.koin.core.instance.FactoryInstanceFactory(appInstanceProviderDefinition);
                module.indexPrimaryType(appInstanceProviderFactory);
                new org.koin.core.definition.KoinDefinition(module, appInstanceProviderFactory);
                AppInstanceManagerCreator appInstanceManagerCreator = AppInstanceManagerCreator.INSTANCE;
                // Bound only under AppInstanceWatchable, so asking for AppInstanceWatcher directly
                // finds nothing.
                org.koin.core.definition.BeanDefinition appInstanceManagerDefinition = new org.koin.core.definition.BeanDefinition(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppInstanceWatchable.class), null, appInstanceManagerCreator, singletonKind, CollectionsKt.emptyList());
                org.koin.core.instance.SingleInstanceFactory appInstanceManagerFactory = new org.koin.core.instance.SingleInstanceFactory(appInstanceManagerDefinition);
                module.indexPrimaryType(appInstanceManagerFactory);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(appInstanceManagerFactory);
                }
                new org.koin.core.definition.KoinDefinition(module, appInstanceManagerFactory);
                AppInstanceSignerCreator appInstanceSignerCreator = AppInstanceSignerCreator.INSTANCE;
                // Factory: every resolve of AppInstanceSigner rebuilds the encrypter factory and
                // resolves a new JweSerializer.
                org.koin.core.definition.BeanDefinition appInstanceSignerDefinition = new org.koin.core.definition.BeanDefinition(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppInstanceSigner.class), null, appInstanceSignerCreator, factoryKind, CollectionsKt.emptyList());
                org.koin.core.instance.FactoryInstanceFactory appInstanceSignerFactory = new org.koin.core.instance.FactoryInstanceFactory(appInstanceSignerDefinition);
                module.indexPrimaryType(appInstanceSignerFactory);
                new org.koin.core.definition.KoinDefinition(module, appInstanceSignerFactory);
                AppInstanceStorageCreator appInstanceStorageCreator = AppInstanceStorageCreator.INSTANCE;
                // Standalone storage binding; AppInstanceProviderCreator creates its own storage
                // instead of resolving this one.
                org.koin.core.definition.BeanDefinition appInstanceStorageDefinition = new org.koin.core.definition.BeanDefinition(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppInstanceStorage.class), null, appInstanceStorageCreator, factoryKind, CollectionsKt.emptyList());
                org.koin.core.instance.FactoryInstanceFactory appInstanceStorageFactory = new org.koin.core.instance.FactoryInstanceFactory(appInstanceStorageDefinition);
                module.indexPrimaryType(appInstanceStorageFactory);
                new org.koin.core.definition.KoinDefinition(module, appInstanceStorageFactory);
                ProviderRegistryCreator providerRegistryCreator = ProviderRegistryCreator.INSTANCE;
                // ProviderRegistry is one ProviderRegistryImpl for all resolvers in the container.
                org.koin.core.definition.BeanDefinition providerRegistryDefinition = new org.koin.core.definition.BeanDefinition(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProviderRegistry.class), null, providerRegistryCreator, singletonKind, CollectionsKt.emptyList());
                org.koin.core.instance.SingleInstanceFactory providerRegistryFactory = new org.koin.core.instance.SingleInstanceFactory(providerRegistryDefinition);
                module.indexPrimaryType(providerRegistryFactory);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(providerRegistryFactory);
                }
                new org.koin.core.definition.KoinDefinition(module, providerRegistryFactory);
                EventBusCreator eventBusCreator = EventBusCreator.INSTANCE;
                // Creating the EventBus also registers a crash report task, so keeping it a
                // singleton limits that registration to once per container.
                org.koin.core.definition.BeanDefinition eventBusDefinition = new org.koin.core.definition.BeanDefinition(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(EventBus.class), null, eventBusCreator, singletonKind, CollectionsKt.emptyList());
                org.koin.core.instance.SingleInstanceFactory eventBusFactory = new org.koin.core.instance.SingleInstanceFactory(eventBusDefinition);
                module.indexPrimaryType(eventBusFactory);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(eventBusFactory);
                }
                new org.koin.core.definition.KoinDefinition(module, eventBusFactory);
                AppResetClearableCreator appResetClearableCreator = AppResetClearableCreator.INSTANCE;
                // Its creator resolves AppResetter, CryptoDependency and CoreServices, which in
                // turn pull in AuthenticationEvents, JweSerializer and, without a Config
                // RootChecker, RootBeer; all of these are built as part of eager creation.
                org.koin.core.definition.BeanDefinition appResetClearableDefinition = new org.koin.core.definition.BeanDefinition(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppResetClearable.class), null, appResetClearableCreator, singletonKind, CollectionsKt.emptyList());
                org.koin.core.instance.SingleInstanceFactory appResetClearableFactory = new org.koin.core.instance.SingleInstanceFactory(appResetClearableDefinition);
                module.indexPrimaryType(appResetClearableFactory);
                // always created eagerly, whatever the module's own start setting is
                module.prepareForCreationAtStart(appResetClearableFactory);
                new org.koin.core.definition.KoinDefinition(module, appResetClearableFactory);
                GeocoderCreator geocoderCreator = GeocoderCreator.INSTANCE;
                // GeocodingProvider resolves to a single GeocodingService over the Android
                // context.
                org.koin.core.definition.BeanDefinition geocoderDefinition = new org.koin.core.definition.BeanDefinition(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GeocodingProvider.class), null, geocoderCreator, singletonKind, CollectionsKt.emptyList());
                org.koin.core.instance.SingleInstanceFactory geocoderFactory = new org.koin.core.instance.SingleInstanceFactory(geocoderDefinition);
                module.indexPrimaryType(geocoderFactory);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(geocoderFactory);
                }
                new org.koin.core.definition.KoinDefinition(module, geocoderFactory);
            }

            @Override
            public Object invoke(Object obj) {
                // Casts to Module; a wrong argument type fails with ClassCastException before any
                // definition is added.
                defineModule((org.koin.core.module.Module) obj);
                return Unit.INSTANCE;
            }
        }
        // false is createdAtStart, which makes every get_createdAtStart check above false; the
        // declaration runs inside this call, so the returned module already holds all definitions
        // and the one eager entry.
        return org.koin.dsl.ModuleDSLKt.module(false, new AppModuleDeclaration());
    }

    /**
     * Public entry used by JoseSingleton; maps the configured message format to a concrete
     * JweSerializer.
     */
    public static final JweSerializer createJoseFormat(JoseMessageFormat joseMessageFormat) {
        return newJoseFormat(joseMessageFormat);
    }

    /**
     * Each supported format builds a new serializer through its own create; nothing is cached
     * here, matching the factory binding.
     */
    private static final JweSerializer newJoseFormat(JoseMessageFormat joseMessageFormat) {
        JweSerializer create;
        // A null format throws NullPointerException at the switch, before any case runs, as a Java
        // switch on an enum does.
        switch (joseMessageFormat) {
            case V1:
                create = JoseFormatV1.create();
                break;
            case V2:
                create = JoseFormatV2.create();
                break;
            // Any enum constant other than V1 and V2 ends here; adding a format without a case
            // makes every JweSerializer resolve, and so CryptoDependency creation, throw.
            default:
                throw new IllegalArgumentException("Unknown JoseMessageFormat: " + joseMessageFormat);
        }
        // Kotlin null guard on whichever create ran, so a null serializer throws instead of being
        // returned.
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return create;
    }
}
