package app.di3;

import app.auth.flow.MwsErrorMapper;
import http.RequestContextProvider;
import app.registration.TokenProvider;
import app.request.CallExecutor;
import app.thirdparty.ThirdPartyAppIdsHolder;

import com.albedor.tpmw.mws.v2.cards.BlockCardCall;
import com.albedor.tpmw.mws.v2.cards.ChangeCardPinRequestV2;
import com.albedor.tpmw.mws.v2.cards.FetchBlockCardStateCall;
import com.albedor.tpmw.mws.v2.cards.FetchUnblockCardStateCall;
import com.albedor.tpmw.mws.v2.cards.GetCardCredentialsRequestV2;
import com.albedor.tpmw.mws.v2.cards.GetCardPinRequestV2;
import com.albedor.tpmw.mws.v2.cards.UnblockCardCall;
import com.albedor.tpmw.mws.v2.messages.GetMessagesRequestV2;
import com.albedor.tpmw.mws.v2.messages.SendReadReceiptsRequestV2;
import com.albedor.tpmw.mws.v2.s2wc.CreateSecureSessionRequestV2;
import com.albedor.tpmw.mws.v2.s2wc.GetSecureMessageRequestV2;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.ModuleDSLKt;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import session.SessionCache;
import session.LogoutPerformer;
import session.SessionTokenManager;

/**
 * Holds the Koin wiring for the MWS layer. It has no instance state; everything goes through the
 * static factory method.
 */
public abstract class MwsDiModules {

    /**
     * Builds the Koin module with the shared singletons and one factory per MWS v2 request,
     * all request factories sharing a single Retrofit instance.
     */
    public static Module createMwsModule(final MwsDependency.Config config, final MwsRequestsV2 mwsRequestsV2) {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(mwsRequestsV2, "mwsRequestsV2");
        // The module is created with createdAtStart set to false. Every later
        // `get_createdAtStart()` check therefore returns false, and only the definitions that call
        // `prepareForCreationAtStart` unconditionally are built eagerly.
        return ModuleDSLKt.module(false, new Function1<Module, Unit>() {

            // Runs once, when the module lambda is invoked. Everything built here outside a
            // definition lambda is created at that moment, not lazily. That includes the HTTP
            // client, the Retrofit instance and the error mapper.
            public final void configure(Module module) {
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // Publishes the given config as a root-scope singleton, so other definitions
                // resolve this exact object instead of building their own.
                ProvidedInstanceFactory providedInstanceFactory = new ProvidedInstanceFactory(config);
                ScopeRegistry.Companion companion = ScopeRegistry.Companion;
                Qualifier configScope = companion.getRootScopeQualifier();
                Kind singletonKind = Kind.Singleton;
                // With an empty secondary-type list, each definition can be resolved only by its
                // primary class, not by any supertype or interface. The same holds for every empty
                // list below.
                List configTypes = CollectionsKt.emptyList();
                BeanDefinition configBean = new BeanDefinition(configScope, Reflection.getOrCreateKotlinClass(MwsDependency.Config.class), null, providedInstanceFactory, singletonKind, configTypes);
                SingleInstanceFactory configInstance = new SingleInstanceFactory(configBean);
                // Indexing by primary type, with no qualifier, makes this the default binding for
                // AppConfig. A second unqualified registration of the same class would replace or
                // clash with it.
                module.indexPrimaryType(configInstance);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(configInstance);
                }
                // The KoinDefinition result is discarded. Construction only links the module and
                // factory; the registration itself happens in indexPrimaryType.
                new KoinDefinition(module, configInstance);
                // Registers the caller's MwsRequestsV2 as a singleton, so later resolutions return
                // the same instance that was passed in.
                ConstantFactory constantFactory = new ConstantFactory(mwsRequestsV2);
                Qualifier requestsScope = companion.getRootScopeQualifier();
                List requestsTypes = CollectionsKt.emptyList();
                BeanDefinition requestsBean = new BeanDefinition(requestsScope, Reflection.getOrCreateKotlinClass(MwsRequestsV2.class), null, constantFactory, singletonKind, requestsTypes);
                SingleInstanceFactory requestsInstance = new SingleInstanceFactory(requestsBean);
                module.indexPrimaryType(requestsInstance);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(requestsInstance);
                }
                new KoinDefinition(module, requestsInstance);
                // The HTTP client is built eagerly, at module configuration time, with the
                // certificate pins taken from the SDK network config. An error here aborts module
                // creation. This one holder is shared by the Retrofit instance below and by the
                // LogoutPerformer definition, so both use the same client setup.
                OkHttpClientHolder okHttpClientHolder = OkHttpClientHolder.create(config.getMwsConfig(), config.getTpmwCoreDependency().getSecurityComponents().getKeyStoreComponent(), new RequestContextProvider(), config.getInterceptors(), config.getNetworkInterceptors());
                // One Retrofit instance serves every request factory below. Its base URL comes
                // from the server config, it parses with Gson, and it uses the shared OkHttp
                // client. Changing the URL, converter or client here changes it for every MWS v2
                // call at once.
                Retrofit retrofit = new Retrofit.Builder().baseUrl(new MwsEndpoint(config.getMwsConfig()).getBaseUrl()).addConverterFactory(GsonConverterFactory.create()).client(okHttpClientHolder.getClient()).build();
                // The error mapper is looked up once and captured by the AuthSession factory. It
                // is not resolved from the container.
                MwsErrorMapper errorMapper = MwsErrorMapper.Companion.createMapper();
                PushNotificationDefinition pushNotificationDefinition = PushNotificationDefinition.INSTANCE;
                Qualifier pushNotificationScope = companion.getRootScopeQualifier();
                List pushNotificationTypes = CollectionsKt.emptyList();
                // A root-scope singleton with no qualifier. It is built lazily, on first
                // resolution, because createdAtStart is false.
                BeanDefinition pushNotificationBean = new BeanDefinition(pushNotificationScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.pushnotification.PushConfigManager.class), null, pushNotificationDefinition, singletonKind, pushNotificationTypes);
                SingleInstanceFactory pushNotificationInstance = new SingleInstanceFactory(pushNotificationBean);
                module.indexPrimaryType(pushNotificationInstance);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(pushNotificationInstance);
                }
                new KoinDefinition(module, pushNotificationInstance);
                PushNotificationRegistrationDefinition pushNotificationRegistrationDefinition = new PushNotificationRegistrationDefinition(config);
                Qualifier pushRegistrationScope = companion.getRootScopeQualifier();
                List pushRegistrationTypes = CollectionsKt.emptyList();
                // This singleton is marked for creation at start with no createdAtStart check, so
                // it is built when the Koin application starts rather than on first use.
                BeanDefinition pushRegistrationBean = new BeanDefinition(pushRegistrationScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.pushnotification.PushSyncResult.class), null, pushNotificationRegistrationDefinition, singletonKind, pushRegistrationTypes);
                SingleInstanceFactory pushRegistrationInstance = new SingleInstanceFactory(pushRegistrationBean);
                module.indexPrimaryType(pushRegistrationInstance);
                // Unconditional eager creation. Any failure in
                // PushNotificationRegistrationDefinition will surface during Koin startup.
                module.prepareForCreationAtStart(pushRegistrationInstance);
                new KoinDefinition(module, pushRegistrationInstance);
                AuthSessionFactory authSessionFactory = new AuthSessionFactory(errorMapper, config);
                Qualifier authSessionScope = companion.getRootScopeQualifier();
                List authSessionTypes = CollectionsKt.emptyList();
                // AuthSession is a singleton, so all consumers share one auth state object for the
                // lifetime of the container.
                BeanDefinition authSessionBean = new BeanDefinition(authSessionScope, Reflection.getOrCreateKotlinClass(MwsClientProvider.class), null, authSessionFactory, singletonKind, authSessionTypes);
                SingleInstanceFactory authSessionInstance = new SingleInstanceFactory(authSessionBean);
                module.indexPrimaryType(authSessionInstance);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(authSessionInstance);
                }
                new KoinDefinition(module, authSessionInstance);

                // CallExecutor is bound four times below, and only the qualifiers from this
                // provider tell the bindings apart. Each qualifier must stay distinct. Two
                // bindings with the same qualifier would collide on the same key.
                QualifierRegistry qualifierProvider = QualifierRegistry.INSTANCE;
                Qualifier apiQualifier = qualifierProvider.getRegistrationExecutor();
                ClientSingletonFactory clientSingletonFactory = ClientSingletonFactory.instance;
                Qualifier apiExecutorScope = companion.getRootScopeQualifier();
                List apiExecutorTypes = CollectionsKt.emptyList();
                // This binding is reached only by resolving CallExecutor with the api qualifier.
                // An unqualified request for CallExecutor matches none of the four bindings.
                BeanDefinition apiExecutorBean = new BeanDefinition(apiExecutorScope, Reflection.getOrCreateKotlinClass(CallExecutor.class), apiQualifier, clientSingletonFactory, singletonKind, apiExecutorTypes);
                SingleInstanceFactory apiExecutorInstance = new SingleInstanceFactory(apiExecutorBean);
                module.indexPrimaryType(apiExecutorInstance);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(apiExecutorInstance);
                }
                new KoinDefinition(module, apiExecutorInstance);

                // This is the second CallExecutor binding, keyed by the session qualifier and
                // backed by a different definition object.
                Qualifier sessionQualifier = qualifierProvider.getRefreshSessionExecutor();
                CreateApiClientSingle createApiClientSingle = CreateApiClientSingle.INSTANCE;
                Qualifier sessionExecutorScope = companion.getRootScopeQualifier();
                List sessionExecutorTypes = CollectionsKt.emptyList();
                BeanDefinition sessionExecutorBean = new BeanDefinition(sessionExecutorScope, Reflection.getOrCreateKotlinClass(CallExecutor.class), sessionQualifier, createApiClientSingle, singletonKind, sessionExecutorTypes);
                SingleInstanceFactory sessionExecutorInstance = new SingleInstanceFactory(sessionExecutorBean);
                module.indexPrimaryType(sessionExecutorInstance);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(sessionExecutorInstance);
                }
                new KoinDefinition(module, sessionExecutorInstance);

                // This is the third CallExecutor binding, keyed by the sdk qualifier.
                Qualifier sdkQualifier = qualifierProvider.getAuthFlowExecutor();
                ApiClientDefinition apiClientDefinition = ApiClientDefinition.INSTANCE;
                Qualifier sdkExecutorScope = companion.getRootScopeQualifier();
                List sdkExecutorTypes = CollectionsKt.emptyList();
                BeanDefinition sdkExecutorBean = new BeanDefinition(sdkExecutorScope, Reflection.getOrCreateKotlinClass(CallExecutor.class), sdkQualifier, apiClientDefinition, singletonKind, sdkExecutorTypes);
                SingleInstanceFactory sdkExecutorInstance = new SingleInstanceFactory(sdkExecutorBean);
                module.indexPrimaryType(sdkExecutorInstance);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(sdkExecutorInstance);
                }
                new KoinDefinition(module, sdkExecutorInstance);

                // This is the fourth CallExecutor binding. Despite its name, the default qualifier
                // is still a qualifier, so this binding does not act as an unqualified fallback.
                Qualifier defaultQualifier = qualifierProvider.getSessionExecutor();
                SessionDefinition sessionDefinition = SessionDefinition.INSTANCE;
                Qualifier defaultExecutorScope = companion.getRootScopeQualifier();
                List defaultExecutorTypes = CollectionsKt.emptyList();
                BeanDefinition defaultExecutorBean = new BeanDefinition(defaultExecutorScope, Reflection.getOrCreateKotlinClass(CallExecutor.class), defaultQualifier, sessionDefinition, singletonKind, defaultExecutorTypes);
                SingleInstanceFactory defaultExecutorInstance = new SingleInstanceFactory(defaultExecutorBean);
                module.indexPrimaryType(defaultExecutorInstance);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(defaultExecutorInstance);
                }
                new KoinDefinition(module, defaultExecutorInstance);

                RegistrationServiceDefinition registrationServiceDefinition = new RegistrationServiceDefinition(config);
                Qualifier tokenProviderScope = companion.getRootScopeQualifier();
                List tokenProviderTypes = CollectionsKt.emptyList();
                // TokenProvider is a lazily built singleton, constructed from the captured config.
                BeanDefinition tokenProviderBean = new BeanDefinition(tokenProviderScope, Reflection.getOrCreateKotlinClass(TokenProvider.class), null, registrationServiceDefinition, singletonKind, tokenProviderTypes);
                SingleInstanceFactory tokenProviderInstance = new SingleInstanceFactory(tokenProviderBean);
                module.indexPrimaryType(tokenProviderInstance);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(tokenProviderInstance);
                }
                new KoinDefinition(module, tokenProviderInstance);

                UuidProviderDefinition uuidProviderDefinition = new UuidProviderDefinition(config);
                Qualifier appIdsScope = companion.getRootScopeQualifier();
                List appIdsTypes = CollectionsKt.emptyList();
                // ThirdPartyAppIdsHolder is bound to a definition built from the config. It is a
                // singleton, so the value is fixed after the first resolution.
                BeanDefinition appIdsBean = new BeanDefinition(appIdsScope, Reflection.getOrCreateKotlinClass(ThirdPartyAppIdsHolder.class), null, uuidProviderDefinition, singletonKind, appIdsTypes);
                SingleInstanceFactory appIdsInstance = new SingleInstanceFactory(appIdsBean);
                module.indexPrimaryType(appIdsInstance);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(appIdsInstance);
                }
                new KoinDefinition(module, appIdsInstance);

                SessionRefresherDefinition sessionRefresherDefinition = SessionRefresherDefinition.INSTANCE;
                Qualifier sessionTokensScope = companion.getRootScopeQualifier();
                List sessionTokensTypes = CollectionsKt.emptyList();
                // SessionTokenManager is a shared singleton. All holders therefore see the same
                // token state.
                BeanDefinition sessionTokensBean = new BeanDefinition(sessionTokensScope, Reflection.getOrCreateKotlinClass(SessionTokenManager.class), null, sessionRefresherDefinition, singletonKind, sessionTokensTypes);
                SingleInstanceFactory sessionTokensInstance = new SingleInstanceFactory(sessionTokensBean);
                module.indexPrimaryType(sessionTokensInstance);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(sessionTokensInstance);
                }
                new KoinDefinition(module, sessionTokensInstance);

                // Takes the same OkHttp holder used by Retrofit, so logout runs over the same
                // configured client.
                AuthSessionDefinition instance = new AuthSessionDefinition(config, okHttpClientHolder);
                Qualifier logoutPerformerScope = companion.getRootScopeQualifier();
                List logoutPerformerTypes = CollectionsKt.emptyList();
                BeanDefinition logoutPerformerBean = new BeanDefinition(logoutPerformerScope, Reflection.getOrCreateKotlinClass(LogoutPerformer.class), null, instance, singletonKind, logoutPerformerTypes);
                SingleInstanceFactory logoutPerformerInstance = new SingleInstanceFactory(logoutPerformerBean);
                module.indexPrimaryType(logoutPerformerInstance);
                // Built eagerly on every start, regardless of the module flag.
                module.prepareForCreationAtStart(logoutPerformerInstance);
                new KoinDefinition(module, logoutPerformerInstance);

                ResolveCoreServiceFactory resolveCoreServiceFactory = ResolveCoreServiceFactory.INSTANCE;
                Qualifier deviceInfoScope = companion.getRootScopeQualifier();
                // From here on, most bindings use the Factory kind. Each resolution builds a new
                // instance; nothing is cached.
                Kind factoryKind = Kind.Factory;
                List deviceInfoTypes = CollectionsKt.emptyList();
                // SessionCache is a factory binding, so callers get a fresh provider on each
                // injection.
                BeanDefinition deviceInfoBean = new BeanDefinition(deviceInfoScope, Reflection.getOrCreateKotlinClass(SessionCache.class), null, resolveCoreServiceFactory, factoryKind, deviceInfoTypes);
                FactoryInstanceFactory deviceInfoInstance = new FactoryInstanceFactory(deviceInfoBean);
                module.indexPrimaryType(deviceInfoInstance);
                new KoinDefinition(module, deviceInfoInstance);

                // Each request factory below captures the shared Retrofit instance. Each request
                // object it produces is new, while the underlying client stays shared.
                StartRegistrationFactory startRegistrationFactory = new StartRegistrationFactory(retrofit);
                Qualifier startRegistrationScope = companion.getRootScopeQualifier();
                List startRegistrationTypes = CollectionsKt.emptyList();
                BeanDefinition startRegistrationBean = new BeanDefinition(startRegistrationScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.registration.StartRegistrationApi.class), null, startRegistrationFactory, factoryKind, startRegistrationTypes);
                FactoryInstanceFactory startRegistrationInstance = new FactoryInstanceFactory(startRegistrationBean);
                module.indexPrimaryType(startRegistrationInstance);
                new KoinDefinition(module, startRegistrationInstance);

                FinishRegistrationFactory finishRegistrationFactory = new FinishRegistrationFactory(retrofit);
                Qualifier finishRegistrationScope = companion.getRootScopeQualifier();
                List finishRegistrationTypes = CollectionsKt.emptyList();
                BeanDefinition finishRegistrationBean = new BeanDefinition(finishRegistrationScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.registration.FinishRegistrationApi.class), null, finishRegistrationFactory, factoryKind, finishRegistrationTypes);
                FactoryInstanceFactory finishRegistrationInstance = new FactoryInstanceFactory(finishRegistrationBean);
                module.indexPrimaryType(finishRegistrationInstance);
                new KoinDefinition(module, finishRegistrationInstance);

                StartRefreshSessionFactory startRefreshSessionFactory = new StartRefreshSessionFactory(retrofit);
                Qualifier startRefreshSessionScope = companion.getRootScopeQualifier();
                List startRefreshSessionTypes = CollectionsKt.emptyList();
                BeanDefinition startRefreshSessionBean = new BeanDefinition(startRefreshSessionScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.refreshsession.StartRefreshSessionApi.class), null, startRefreshSessionFactory, factoryKind, startRefreshSessionTypes);
                FactoryInstanceFactory startRefreshSessionInstance = new FactoryInstanceFactory(startRefreshSessionBean);
                module.indexPrimaryType(startRefreshSessionInstance);
                new KoinDefinition(module, startRefreshSessionInstance);

                FinishRefreshSessionFactory finishRefreshSessionFactory = new FinishRefreshSessionFactory(retrofit);
                Qualifier finishRefreshSessionScope = companion.getRootScopeQualifier();
                List finishRefreshSessionTypes = CollectionsKt.emptyList();
                BeanDefinition finishRefreshSessionBean = new BeanDefinition(finishRefreshSessionScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.refreshsession.FinishRefreshSessionApi.class), null, finishRefreshSessionFactory, factoryKind, finishRefreshSessionTypes);
                FactoryInstanceFactory finishRefreshSessionInstance = new FactoryInstanceFactory(finishRefreshSessionBean);
                module.indexPrimaryType(finishRefreshSessionInstance);
                new KoinDefinition(module, finishRefreshSessionInstance);

                LogoutFactory logoutFactory = new LogoutFactory(retrofit);
                Qualifier logoutApiScope = companion.getRootScopeQualifier();
                List logoutApiTypes = CollectionsKt.emptyList();
                BeanDefinition logoutApiBean = new BeanDefinition(logoutApiScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.LogoutService.class), null, logoutFactory, factoryKind, logoutApiTypes);
                FactoryInstanceFactory logoutApiInstance = new FactoryInstanceFactory(logoutApiBean);
                module.indexPrimaryType(logoutApiInstance);
                new KoinDefinition(module, logoutApiInstance);

                StartIdentifiersAuthFactory startIdentifiersAuthFactory = new StartIdentifiersAuthFactory(retrofit);
                Qualifier startIdentifiersAuthScope = companion.getRootScopeQualifier();
                List startIdentifiersAuthTypes = CollectionsKt.emptyList();
                BeanDefinition startIdentifiersAuthBean = new BeanDefinition(startIdentifiersAuthScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.identifiers.StartIdentifiersAuthRepository.class), null, startIdentifiersAuthFactory, factoryKind, startIdentifiersAuthTypes);
                FactoryInstanceFactory startIdentifiersAuthInstance = new FactoryInstanceFactory(startIdentifiersAuthBean);
                module.indexPrimaryType(startIdentifiersAuthInstance);
                new KoinDefinition(module, startIdentifiersAuthInstance);

                FinishIdentifiersAuthFactory finishIdentifiersAuthFactory = new FinishIdentifiersAuthFactory(retrofit);
                Qualifier finishIdentifiersAuthScope = companion.getRootScopeQualifier();
                List finishIdentifiersAuthTypes = CollectionsKt.emptyList();
                BeanDefinition finishIdentifiersAuthBean = new BeanDefinition(finishIdentifiersAuthScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.identifiers.FinishIdentifiersAuthRepository.class), null, finishIdentifiersAuthFactory, factoryKind, finishIdentifiersAuthTypes);
                FactoryInstanceFactory finishIdentifiersAuthInstance = new FactoryInstanceFactory(finishIdentifiersAuthBean);
                module.indexPrimaryType(finishIdentifiersAuthInstance);
                new KoinDefinition(module, finishIdentifiersAuthInstance);

                StartCredentialsAuthFactory startCredentialsAuthFactory = new StartCredentialsAuthFactory(retrofit);
                Qualifier startCredentialsAuthScope = companion.getRootScopeQualifier();
                List startCredentialsAuthTypes = CollectionsKt.emptyList();
                BeanDefinition startCredentialsAuthBean = new BeanDefinition(startCredentialsAuthScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.credentials.StartCredentialsAuthApi.class), null, startCredentialsAuthFactory, factoryKind, startCredentialsAuthTypes);
                FactoryInstanceFactory startCredentialsAuthInstance = new FactoryInstanceFactory(startCredentialsAuthBean);
                module.indexPrimaryType(startCredentialsAuthInstance);
                new KoinDefinition(module, startCredentialsAuthInstance);

                FinishCredentialsAuthDefinition finishCredentialsAuthDefinition = new FinishCredentialsAuthDefinition(retrofit);
                Qualifier finishCredentialsAuthScope = companion.getRootScopeQualifier();
                List finishCredentialsAuthTypes = CollectionsKt.emptyList();
                BeanDefinition finishCredentialsAuthBean = new BeanDefinition(finishCredentialsAuthScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.credentials.FinishCredentialsAuthApi.class), null, finishCredentialsAuthDefinition, factoryKind, finishCredentialsAuthTypes);
                FactoryInstanceFactory finishCredentialsAuthInstance = new FactoryInstanceFactory(finishCredentialsAuthBean);
                module.indexPrimaryType(finishCredentialsAuthInstance);
                new KoinDefinition(module, finishCredentialsAuthInstance);

                EnrollBiometricDefinition enrollBiometricDefinition = new EnrollBiometricDefinition(retrofit);
                Qualifier enrollBiometricScope = companion.getRootScopeQualifier();
                List enrollBiometricTypes = CollectionsKt.emptyList();
                BeanDefinition enrollBiometricBean = new BeanDefinition(enrollBiometricScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.biometrics.EnrollBiometricApi.class), null, enrollBiometricDefinition, factoryKind, enrollBiometricTypes);
                FactoryInstanceFactory enrollBiometricInstance = new FactoryInstanceFactory(enrollBiometricBean);
                module.indexPrimaryType(enrollBiometricInstance);
                new KoinDefinition(module, enrollBiometricInstance);

                StartBiometricAuthDefinition startBiometricAuthDefinition = new StartBiometricAuthDefinition(retrofit);
                Qualifier startBiometricAuthScope = companion.getRootScopeQualifier();
                List startBiometricAuthTypes = CollectionsKt.emptyList();
                BeanDefinition startBiometricAuthBean = new BeanDefinition(startBiometricAuthScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.biometrics.StartBiometricAuthApi.class), null, startBiometricAuthDefinition, factoryKind, startBiometricAuthTypes);
                FactoryInstanceFactory startBiometricAuthInstance = new FactoryInstanceFactory(startBiometricAuthBean);
                module.indexPrimaryType(startBiometricAuthInstance);
                new KoinDefinition(module, startBiometricAuthInstance);

                FinishBiometricAuthDefinition finishBiometricAuthDefinition = new FinishBiometricAuthDefinition(retrofit);
                Qualifier finishBiometricAuthScope = companion.getRootScopeQualifier();
                List finishBiometricAuthTypes = CollectionsKt.emptyList();
                BeanDefinition finishBiometricAuthBean = new BeanDefinition(finishBiometricAuthScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.biometrics.FinishBiometricAuthApi.class), null, finishBiometricAuthDefinition, factoryKind, finishBiometricAuthTypes);
                FactoryInstanceFactory finishBiometricAuthInstance = new FactoryInstanceFactory(finishBiometricAuthBean);
                module.indexPrimaryType(finishBiometricAuthInstance);
                new KoinDefinition(module, finishBiometricAuthInstance);

                EnrollLockscreenDefinition enrollLockscreenDefinition = new EnrollLockscreenDefinition(retrofit);
                Qualifier enrollLockscreenScope = companion.getRootScopeQualifier();
                List enrollLockscreenTypes = CollectionsKt.emptyList();
                BeanDefinition enrollLockscreenBean = new BeanDefinition(enrollLockscreenScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.lockscreen.EnrollLockscreenRepository.class), null, enrollLockscreenDefinition, factoryKind, enrollLockscreenTypes);
                FactoryInstanceFactory enrollLockscreenInstance = new FactoryInstanceFactory(enrollLockscreenBean);
                module.indexPrimaryType(enrollLockscreenInstance);
                new KoinDefinition(module, enrollLockscreenInstance);

                StartLockscreenAuthDefinition startLockscreenAuthDefinition = new StartLockscreenAuthDefinition(retrofit);
                Qualifier startLockscreenAuthScope = companion.getRootScopeQualifier();
                List startLockscreenAuthTypes = CollectionsKt.emptyList();
                BeanDefinition startLockscreenAuthBean = new BeanDefinition(startLockscreenAuthScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.lockscreen.StartLockscreenAuthRepository.class), null, startLockscreenAuthDefinition, factoryKind, startLockscreenAuthTypes);
                FactoryInstanceFactory startLockscreenAuthInstance = new FactoryInstanceFactory(startLockscreenAuthBean);
                module.indexPrimaryType(startLockscreenAuthInstance);
                new KoinDefinition(module, startLockscreenAuthInstance);

                FinishLockscreenAuthFactory finishLockscreenAuthFactory = new FinishLockscreenAuthFactory(retrofit);
                Qualifier finishLockscreenAuthScope = companion.getRootScopeQualifier();
                List finishLockscreenAuthTypes = CollectionsKt.emptyList();
                BeanDefinition finishLockscreenAuthBean = new BeanDefinition(finishLockscreenAuthScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.lockscreen.FinishLockscreenAuthRepository.class), null, finishLockscreenAuthFactory, factoryKind, finishLockscreenAuthTypes);
                FactoryInstanceFactory finishLockscreenAuthInstance = new FactoryInstanceFactory(finishLockscreenAuthBean);
                module.indexPrimaryType(finishLockscreenAuthInstance);
                new KoinDefinition(module, finishLockscreenAuthInstance);

                // The class `CustomCallService` is bound twice, here with the
                // custom qualifier and later with the settings qualifier. The two bindings use
                // different factories. Removing either qualifier would make the keys collide.
                Qualifier customQualifier = qualifierProvider.getCustomRequest();
                CustomCallFactory customCallFactory = new CustomCallFactory(retrofit);
                Qualifier customCallScope = companion.getRootScopeQualifier();
                List customCallTypes = CollectionsKt.emptyList();
                BeanDefinition customCallBean = new BeanDefinition(customCallScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.custom.CustomCallService.class), customQualifier, customCallFactory, factoryKind, customCallTypes);
                FactoryInstanceFactory customCallInstance = new FactoryInstanceFactory(customCallBean);
                module.indexPrimaryType(customCallInstance);
                new KoinDefinition(module, customCallInstance);

                EnrollDeviceFactory enrollDeviceFactory = new EnrollDeviceFactory(retrofit);
                Qualifier enrollDeviceScope = companion.getRootScopeQualifier();
                List enrollDeviceTypes = CollectionsKt.emptyList();
                BeanDefinition enrollDeviceBean = new BeanDefinition(enrollDeviceScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.device.EnrollDeviceApi.class), null, enrollDeviceFactory, factoryKind, enrollDeviceTypes);
                FactoryInstanceFactory enrollDeviceInstance = new FactoryInstanceFactory(enrollDeviceBean);
                module.indexPrimaryType(enrollDeviceInstance);
                new KoinDefinition(module, enrollDeviceInstance);

                StartDeviceAuthFactory startDeviceAuthFactory = new StartDeviceAuthFactory(retrofit);
                Qualifier startDeviceAuthScope = companion.getRootScopeQualifier();
                List startDeviceAuthTypes = CollectionsKt.emptyList();
                BeanDefinition startDeviceAuthBean = new BeanDefinition(startDeviceAuthScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.device.StartDeviceAuthApi.class), null, startDeviceAuthFactory, factoryKind, startDeviceAuthTypes);
                FactoryInstanceFactory startDeviceAuthInstance = new FactoryInstanceFactory(startDeviceAuthBean);
                module.indexPrimaryType(startDeviceAuthInstance);
                new KoinDefinition(module, startDeviceAuthInstance);

                FinishDeviceAuthFactory finishDeviceAuthFactory = new FinishDeviceAuthFactory(retrofit);
                Qualifier finishDeviceAuthScope = companion.getRootScopeQualifier();
                List finishDeviceAuthTypes = CollectionsKt.emptyList();
                BeanDefinition finishDeviceAuthBean = new BeanDefinition(finishDeviceAuthScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.device.FinishDeviceAuthApi.class), null, finishDeviceAuthFactory, factoryKind, finishDeviceAuthTypes);
                FactoryInstanceFactory finishDeviceAuthInstance = new FactoryInstanceFactory(finishDeviceAuthBean);
                module.indexPrimaryType(finishDeviceAuthInstance);
                new KoinDefinition(module, finishDeviceAuthInstance);

                StartPushAuthFactory startPushAuthFactory = new StartPushAuthFactory(retrofit);
                Qualifier startPushAuthScope = companion.getRootScopeQualifier();
                List startPushAuthTypes = CollectionsKt.emptyList();
                BeanDefinition startPushAuthBean = new BeanDefinition(startPushAuthScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.push.StartPushAuthRepository.class), null, startPushAuthFactory, factoryKind, startPushAuthTypes);
                FactoryInstanceFactory startPushAuthInstance = new FactoryInstanceFactory(startPushAuthBean);
                module.indexPrimaryType(startPushAuthInstance);
                new KoinDefinition(module, startPushAuthInstance);

                FinishPushAuthFactory finishPushAuthFactory = new FinishPushAuthFactory(retrofit);
                Qualifier finishPushAuthScope = companion.getRootScopeQualifier();
                List finishPushAuthTypes = CollectionsKt.emptyList();
                BeanDefinition finishPushAuthBean = new BeanDefinition(finishPushAuthScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.push.FinishPushAuthRepository.class), null, finishPushAuthFactory, factoryKind, finishPushAuthTypes);
                FactoryInstanceFactory finishPushAuthInstance = new FactoryInstanceFactory(finishPushAuthBean);
                module.indexPrimaryType(finishPushAuthInstance);
                new KoinDefinition(module, finishPushAuthInstance);

                StartSelectionAuthFactory startSelectionAuthFactory = new StartSelectionAuthFactory(retrofit);
                Qualifier startSelectionAuthScope = companion.getRootScopeQualifier();
                List startSelectionAuthTypes = CollectionsKt.emptyList();
                BeanDefinition startSelectionAuthBean = new BeanDefinition(startSelectionAuthScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.selection.StartSelectionAuthClient.class), null, startSelectionAuthFactory, factoryKind, startSelectionAuthTypes);
                FactoryInstanceFactory startSelectionAuthInstance = new FactoryInstanceFactory(startSelectionAuthBean);
                module.indexPrimaryType(startSelectionAuthInstance);
                new KoinDefinition(module, startSelectionAuthInstance);

                FinishSelectionAuthFactory finishSelectionAuthFactory = new FinishSelectionAuthFactory(retrofit);
                Qualifier finishSelectionAuthScope = companion.getRootScopeQualifier();
                List finishSelectionAuthTypes = CollectionsKt.emptyList();
                BeanDefinition finishSelectionAuthBean = new BeanDefinition(finishSelectionAuthScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.selection.FinishSelectionAuthClient.class), null, finishSelectionAuthFactory, factoryKind, finishSelectionAuthTypes);
                FactoryInstanceFactory finishSelectionAuthInstance = new FactoryInstanceFactory(finishSelectionAuthBean);
                module.indexPrimaryType(finishSelectionAuthInstance);
                new KoinDefinition(module, finishSelectionAuthInstance);

                StartOtpAuthFactory startOtpAuthFactory = new StartOtpAuthFactory(retrofit);
                Qualifier startOtpAuthScope = companion.getRootScopeQualifier();
                List startOtpAuthTypes = CollectionsKt.emptyList();
                BeanDefinition startOtpAuthBean = new BeanDefinition(startOtpAuthScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.otp.StartOtpAuthRepository.class), null, startOtpAuthFactory, factoryKind, startOtpAuthTypes);
                FactoryInstanceFactory startOtpAuthInstance = new FactoryInstanceFactory(startOtpAuthBean);
                module.indexPrimaryType(startOtpAuthInstance);
                new KoinDefinition(module, startOtpAuthInstance);

                ResendOtpAuthFactory resendOtpAuthFactory = new ResendOtpAuthFactory(retrofit);
                Qualifier resendOtpAuthScope = companion.getRootScopeQualifier();
                List resendOtpAuthTypes = CollectionsKt.emptyList();
                BeanDefinition resendOtpAuthBean = new BeanDefinition(resendOtpAuthScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.otp.ResentOtpAuthRepository.class), null, resendOtpAuthFactory, factoryKind, resendOtpAuthTypes);
                FactoryInstanceFactory resendOtpAuthInstance = new FactoryInstanceFactory(resendOtpAuthBean);
                module.indexPrimaryType(resendOtpAuthInstance);
                new KoinDefinition(module, resendOtpAuthInstance);

                FinishOtpAuthFactory finishOtpAuthFactory = new FinishOtpAuthFactory(retrofit);
                Qualifier finishOtpAuthScope = companion.getRootScopeQualifier();
                List finishOtpAuthTypes = CollectionsKt.emptyList();
                BeanDefinition finishOtpAuthBean = new BeanDefinition(finishOtpAuthScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.otp.FinishOtpAuthRepository.class), null, finishOtpAuthFactory, factoryKind, finishOtpAuthTypes);
                FactoryInstanceFactory finishOtpAuthInstance = new FactoryInstanceFactory(finishOtpAuthBean);
                module.indexPrimaryType(finishOtpAuthInstance);
                new KoinDefinition(module, finishOtpAuthInstance);

                StartDocumentSigningAuthFactory startDocumentSigningAuthFactory = new StartDocumentSigningAuthFactory(retrofit);
                Qualifier startDocumentSigningAuthScope = companion.getRootScopeQualifier();
                List startDocumentSigningAuthTypes = CollectionsKt.emptyList();
                BeanDefinition startDocumentSigningAuthBean = new BeanDefinition(startDocumentSigningAuthScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.documentsigning.StartDocumentSigningAuthApi.class), null, startDocumentSigningAuthFactory, factoryKind, startDocumentSigningAuthTypes);
                FactoryInstanceFactory startDocumentSigningAuthInstance = new FactoryInstanceFactory(startDocumentSigningAuthBean);
                module.indexPrimaryType(startDocumentSigningAuthInstance);
                new KoinDefinition(module, startDocumentSigningAuthInstance);

                FinishDocumentSigningAuthFactory finishDocumentSigningAuthFactory = new FinishDocumentSigningAuthFactory(retrofit);
                Qualifier finishDocumentSigningAuthScope = companion.getRootScopeQualifier();
                List finishDocumentSigningAuthTypes = CollectionsKt.emptyList();
                BeanDefinition finishDocumentSigningAuthBean = new BeanDefinition(finishDocumentSigningAuthScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.documentsigning.FinishDocumentSigningAuthApi.class), null, finishDocumentSigningAuthFactory, factoryKind, finishDocumentSigningAuthTypes);
                FactoryInstanceFactory finishDocumentSigningAuthInstance = new FactoryInstanceFactory(finishDocumentSigningAuthBean);
                module.indexPrimaryType(finishDocumentSigningAuthInstance);
                new KoinDefinition(module, finishDocumentSigningAuthInstance);

                AuthStepSwitchFactory authStepSwitchFactory = new AuthStepSwitchFactory(retrofit);
                Qualifier authStepSwitchScope = companion.getRootScopeQualifier();
                List authStepSwitchTypes = CollectionsKt.emptyList();
                BeanDefinition authStepSwitchBean = new BeanDefinition(authStepSwitchScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.authstepswitch.AuthStepSwitchService.class), null, authStepSwitchFactory, factoryKind, authStepSwitchTypes);
                FactoryInstanceFactory authStepSwitchInstance = new FactoryInstanceFactory(authStepSwitchBean);
                module.indexPrimaryType(authStepSwitchInstance);
                new KoinDefinition(module, authStepSwitchInstance);

                UpdatePushConfigFactory updatePushConfigFactory = new UpdatePushConfigFactory(retrofit);
                Qualifier updatePushConfigScope = companion.getRootScopeQualifier();
                List updatePushConfigTypes = CollectionsKt.emptyList();
                BeanDefinition updatePushConfigBean = new BeanDefinition(updatePushConfigScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.pushconfig.PushConfigService.class), null, updatePushConfigFactory, factoryKind, updatePushConfigTypes);
                FactoryInstanceFactory updatePushConfigInstance = new FactoryInstanceFactory(updatePushConfigBean);
                module.indexPrimaryType(updatePushConfigInstance);
                new KoinDefinition(module, updatePushConfigInstance);

                NotificationFactory notificationFactory = new NotificationFactory(retrofit);
                Qualifier notificationScope = companion.getRootScopeQualifier();
                List notificationTypes = CollectionsKt.emptyList();
                BeanDefinition notificationBean = new BeanDefinition(notificationScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.notification.NotificationService.class), null, notificationFactory, factoryKind, notificationTypes);
                FactoryInstanceFactory notificationInstance = new FactoryInstanceFactory(notificationBean);
                module.indexPrimaryType(notificationInstance);
                new KoinDefinition(module, notificationInstance);

                AllNotificationsFactory allNotificationsFactory = new AllNotificationsFactory(retrofit);
                Qualifier allNotificationsScope = companion.getRootScopeQualifier();
                List allNotificationsTypes = CollectionsKt.emptyList();
                BeanDefinition allNotificationsBean = new BeanDefinition(allNotificationsScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.notification.NotificationListService.class), null, allNotificationsFactory, factoryKind, allNotificationsTypes);
                FactoryInstanceFactory allNotificationsInstance = new FactoryInstanceFactory(allNotificationsBean);
                module.indexPrimaryType(allNotificationsInstance);
                new KoinDefinition(module, allNotificationsInstance);

                FetchPendingBusinessTrxsDefinition fetchPendingBusinessTrxsDefinition = new FetchPendingBusinessTrxsDefinition(retrofit);
                Qualifier pendingBusinessTrxsScope = companion.getRootScopeQualifier();
                List pendingBusinessTrxsTypes = CollectionsKt.emptyList();
                BeanDefinition pendingBusinessTrxsBean = new BeanDefinition(pendingBusinessTrxsScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.businesstrx.PendingBusinessTrxFetcher.class), null, fetchPendingBusinessTrxsDefinition, factoryKind, pendingBusinessTrxsTypes);
                FactoryInstanceFactory pendingBusinessTrxsInstance = new FactoryInstanceFactory(pendingBusinessTrxsBean);
                module.indexPrimaryType(pendingBusinessTrxsInstance);
                new KoinDefinition(module, pendingBusinessTrxsInstance);

                ClickToPayProvisioningDefinition clickToPayProvisioningDefinition = new ClickToPayProvisioningDefinition(retrofit);
                Qualifier clickToPayProvisioningScope = companion.getRootScopeQualifier();
                List clickToPayProvisioningTypes = CollectionsKt.emptyList();
                BeanDefinition clickToPayProvisioningBean = new BeanDefinition(clickToPayProvisioningScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.clicktopay.ClickToPayProvisioningClient.class), null, clickToPayProvisioningDefinition, factoryKind, clickToPayProvisioningTypes);
                FactoryInstanceFactory clickToPayProvisioningInstance = new FactoryInstanceFactory(clickToPayProvisioningBean);
                module.indexPrimaryType(clickToPayProvisioningInstance);
                new KoinDefinition(module, clickToPayProvisioningInstance);

                ClickToPayCardStatesDefinition clickToPayCardStatesDefinition = new ClickToPayCardStatesDefinition(retrofit);
                Qualifier clickToPayCardStatesScope = companion.getRootScopeQualifier();
                List clickToPayCardStatesTypes = CollectionsKt.emptyList();
                BeanDefinition clickToPayCardStatesBean = new BeanDefinition(clickToPayCardStatesScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.clicktopay.ClickToPayCardStatesClient.class), null, clickToPayCardStatesDefinition, factoryKind, clickToPayCardStatesTypes);
                FactoryInstanceFactory clickToPayCardStatesInstance = new FactoryInstanceFactory(clickToPayCardStatesBean);
                module.indexPrimaryType(clickToPayCardStatesInstance);
                new KoinDefinition(module, clickToPayCardStatesInstance);

                ClickToPayConfirmEnrollmentDefinition clickToPayConfirmEnrollmentDefinition = new ClickToPayConfirmEnrollmentDefinition(retrofit);
                Qualifier clickToPayConfirmEnrollmentScope = companion.getRootScopeQualifier();
                List clickToPayConfirmEnrollmentTypes = CollectionsKt.emptyList();
                BeanDefinition clickToPayConfirmEnrollmentBean = new BeanDefinition(clickToPayConfirmEnrollmentScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.clicktopay.ClickToPayConfirmEnrollmentClient.class), null, clickToPayConfirmEnrollmentDefinition, factoryKind, clickToPayConfirmEnrollmentTypes);
                FactoryInstanceFactory clickToPayConfirmEnrollmentInstance = new FactoryInstanceFactory(clickToPayConfirmEnrollmentBean);
                module.indexPrimaryType(clickToPayConfirmEnrollmentInstance);
                new KoinDefinition(module, clickToPayConfirmEnrollmentInstance);

                ClickToPayEnrollmentStateFactory clickToPayEnrollmentStateFactory = new ClickToPayEnrollmentStateFactory(retrofit);
                Qualifier clickToPayEnrollmentStateScope = companion.getRootScopeQualifier();
                List clickToPayEnrollmentStateTypes = CollectionsKt.emptyList();
                BeanDefinition clickToPayEnrollmentStateBean = new BeanDefinition(clickToPayEnrollmentStateScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.clicktopay.ClickToPayEnrollmentStateClient.class), null, clickToPayEnrollmentStateFactory, factoryKind, clickToPayEnrollmentStateTypes);
                FactoryInstanceFactory clickToPayEnrollmentStateInstance = new FactoryInstanceFactory(clickToPayEnrollmentStateBean);
                module.indexPrimaryType(clickToPayEnrollmentStateInstance);
                new KoinDefinition(module, clickToPayEnrollmentStateInstance);

                ClickToPayGetEnrollmentDataFactory clickToPayGetEnrollmentDataFactory = new ClickToPayGetEnrollmentDataFactory(retrofit);
                Qualifier clickToPayEnrollmentDataScope = companion.getRootScopeQualifier();
                List clickToPayEnrollmentDataTypes = CollectionsKt.emptyList();
                BeanDefinition clickToPayEnrollmentDataBean = new BeanDefinition(clickToPayEnrollmentDataScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.clicktopay.ClickToPayEnrollmentDataClient.class), null, clickToPayGetEnrollmentDataFactory, factoryKind, clickToPayEnrollmentDataTypes);
                FactoryInstanceFactory clickToPayEnrollmentDataInstance = new FactoryInstanceFactory(clickToPayEnrollmentDataBean);
                module.indexPrimaryType(clickToPayEnrollmentDataInstance);
                new KoinDefinition(module, clickToPayEnrollmentDataInstance);

                GetCardsFactory getCardsFactory = new GetCardsFactory(retrofit);
                Qualifier getCardsScope = companion.getRootScopeQualifier();
                List getCardsTypes = CollectionsKt.emptyList();
                BeanDefinition getCardsBean = new BeanDefinition(getCardsScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.cards.CardsClient.class), null, getCardsFactory, factoryKind, getCardsTypes);
                FactoryInstanceFactory getCardsInstance = new FactoryInstanceFactory(getCardsBean);
                module.indexPrimaryType(getCardsInstance);
                new KoinDefinition(module, getCardsInstance);

                BlockCardFactory blockCardFactory = new BlockCardFactory(retrofit);
                Qualifier blockCardScope = companion.getRootScopeQualifier();
                List blockCardTypes = CollectionsKt.emptyList();
                BeanDefinition blockCardBean = new BeanDefinition(blockCardScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.cards.BlockCardClient.class), null, blockCardFactory, factoryKind, blockCardTypes);
                FactoryInstanceFactory blockCardInstance = new FactoryInstanceFactory(blockCardBean);
                module.indexPrimaryType(blockCardInstance);
                new KoinDefinition(module, blockCardInstance);

                FetchBlockCardStateFactory fetchBlockCardStateFactory = new FetchBlockCardStateFactory(retrofit);
                Qualifier fetchBlockCardStateScope = companion.getRootScopeQualifier();
                List fetchBlockCardStateTypes = CollectionsKt.emptyList();
                BeanDefinition fetchBlockCardStateBean = new BeanDefinition(fetchBlockCardStateScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.cards.FetchBlockCardStateClient.class), null, fetchBlockCardStateFactory, factoryKind, fetchBlockCardStateTypes);
                FactoryInstanceFactory fetchBlockCardStateInstance = new FactoryInstanceFactory(fetchBlockCardStateBean);
                module.indexPrimaryType(fetchBlockCardStateInstance);
                new KoinDefinition(module, fetchBlockCardStateInstance);

                UnblockCardFactory unblockCardFactory = new UnblockCardFactory(retrofit);
                Qualifier unblockCardScope = companion.getRootScopeQualifier();
                List unblockCardTypes = CollectionsKt.emptyList();
                BeanDefinition unblockCardBean = new BeanDefinition(unblockCardScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.cards.UnblockCardClient.class), null, unblockCardFactory, factoryKind, unblockCardTypes);
                FactoryInstanceFactory unblockCardInstance = new FactoryInstanceFactory(unblockCardBean);
                module.indexPrimaryType(unblockCardInstance);
                new KoinDefinition(module, unblockCardInstance);

                FetchUnblockCardStateFactory fetchUnblockCardStateFactory = new FetchUnblockCardStateFactory(retrofit);
                Qualifier fetchUnblockCardStateScope = companion.getRootScopeQualifier();
                List fetchUnblockCardStateTypes = CollectionsKt.emptyList();
                BeanDefinition fetchUnblockCardStateBean = new BeanDefinition(fetchUnblockCardStateScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.cards.FetchUnblockCardStateClient.class), null, fetchUnblockCardStateFactory, factoryKind, fetchUnblockCardStateTypes);
                FactoryInstanceFactory fetchUnblockCardStateInstance = new FactoryInstanceFactory(fetchUnblockCardStateBean);
                module.indexPrimaryType(fetchUnblockCardStateInstance);
                new KoinDefinition(module, fetchUnblockCardStateInstance);

                GetCardImageFactory getCardImageFactory = new GetCardImageFactory(retrofit);
                Qualifier getCardImageScope = companion.getRootScopeQualifier();
                List getCardImageTypes = CollectionsKt.emptyList();
                BeanDefinition getCardImageBean = new BeanDefinition(getCardImageScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.cards.CardImageClient.class), null, getCardImageFactory, factoryKind, getCardImageTypes);
                FactoryInstanceFactory getCardImageInstance = new FactoryInstanceFactory(getCardImageBean);
                module.indexPrimaryType(getCardImageInstance);
                new KoinDefinition(module, getCardImageInstance);

                RenameCardFactory renameCardFactory = new RenameCardFactory(retrofit);
                Qualifier renameCardScope = companion.getRootScopeQualifier();
                List renameCardTypes = CollectionsKt.emptyList();
                BeanDefinition renameCardBean = new BeanDefinition(renameCardScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.cards.RenameCardClient.class), null, renameCardFactory, factoryKind, renameCardTypes);
                FactoryInstanceFactory renameCardInstance = new FactoryInstanceFactory(renameCardBean);
                module.indexPrimaryType(renameCardInstance);
                new KoinDefinition(module, renameCardInstance);

                GetCardCredentialsFactory getCardCredentialsFactory = new GetCardCredentialsFactory(retrofit);
                Qualifier getCardCredentialsScope = companion.getRootScopeQualifier();
                List getCardCredentialsTypes = CollectionsKt.emptyList();
                BeanDefinition getCardCredentialsBean = new BeanDefinition(getCardCredentialsScope, Reflection.getOrCreateKotlinClass(GetCardCredentialsRequestV2.class), null, getCardCredentialsFactory, factoryKind, getCardCredentialsTypes);
                FactoryInstanceFactory getCardCredentialsInstance = new FactoryInstanceFactory(getCardCredentialsBean);
                module.indexPrimaryType(getCardCredentialsInstance);
                new KoinDefinition(module, getCardCredentialsInstance);

                GetCardPinFactory getCardPinFactory = new GetCardPinFactory(retrofit);
                Qualifier getCardPinScope = companion.getRootScopeQualifier();
                List getCardPinTypes = CollectionsKt.emptyList();
                BeanDefinition getCardPinBean = new BeanDefinition(getCardPinScope, Reflection.getOrCreateKotlinClass(GetCardPinRequestV2.class), null, getCardPinFactory, factoryKind, getCardPinTypes);
                FactoryInstanceFactory getCardPinInstance = new FactoryInstanceFactory(getCardPinBean);
                module.indexPrimaryType(getCardPinInstance);
                new KoinDefinition(module, getCardPinInstance);

                ChangeCardPinFactory changeCardPinFactory = new ChangeCardPinFactory(retrofit);
                Qualifier changeCardPinScope = companion.getRootScopeQualifier();
                List changeCardPinTypes = CollectionsKt.emptyList();
                BeanDefinition changeCardPinBean = new BeanDefinition(changeCardPinScope, Reflection.getOrCreateKotlinClass(ChangeCardPinRequestV2.class), null, changeCardPinFactory, factoryKind, changeCardPinTypes);
                FactoryInstanceFactory changeCardPinInstance = new FactoryInstanceFactory(changeCardPinBean);
                module.indexPrimaryType(changeCardPinInstance);
                new KoinDefinition(module, changeCardPinInstance);

                GetTransactionsFactory getTransactionsFactory = new GetTransactionsFactory(retrofit);
                Qualifier getTransactionsScope = companion.getRootScopeQualifier();
                List getTransactionsTypes = CollectionsKt.emptyList();
                BeanDefinition getTransactionsBean = new BeanDefinition(getTransactionsScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.transactions.TransactionsService.class), null, getTransactionsFactory, factoryKind, getTransactionsTypes);
                FactoryInstanceFactory getTransactionsInstance = new FactoryInstanceFactory(getTransactionsBean);
                module.indexPrimaryType(getTransactionsInstance);
                new KoinDefinition(module, getTransactionsInstance);

                GetIdentityFactory getIdentityFactory = new GetIdentityFactory(retrofit);
                Qualifier getIdentityScope = companion.getRootScopeQualifier();
                List getIdentityTypes = CollectionsKt.emptyList();
                BeanDefinition getIdentityBean = new BeanDefinition(getIdentityScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.identity.IdentityService.class), null, getIdentityFactory, factoryKind, getIdentityTypes);
                FactoryInstanceFactory getIdentityInstance = new FactoryInstanceFactory(getIdentityBean);
                module.indexPrimaryType(getIdentityInstance);
                new KoinDefinition(module, getIdentityInstance);

                DeleteIdentityFactory deleteIdentityFactory = new DeleteIdentityFactory(retrofit);
                Qualifier deleteIdentityScope = companion.getRootScopeQualifier();
                List deleteIdentityTypes = CollectionsKt.emptyList();
                BeanDefinition deleteIdentityBean = new BeanDefinition(deleteIdentityScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.identity.IdentityDeleter.class), null, deleteIdentityFactory, factoryKind, deleteIdentityTypes);
                FactoryInstanceFactory deleteIdentityInstance = new FactoryInstanceFactory(deleteIdentityBean);
                module.indexPrimaryType(deleteIdentityInstance);
                new KoinDefinition(module, deleteIdentityInstance);

                IssuerCardDataFactory issuerCardDataFactory = new IssuerCardDataFactory(retrofit);
                Qualifier issuerCardDataScope = companion.getRootScopeQualifier();
                List issuerCardDataTypes = CollectionsKt.emptyList();
                BeanDefinition issuerCardDataBean = new BeanDefinition(issuerCardDataScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.tokenization.IssuerCardDataService.class), null, issuerCardDataFactory, factoryKind, issuerCardDataTypes);
                FactoryInstanceFactory issuerCardDataInstance = new FactoryInstanceFactory(issuerCardDataBean);
                module.indexPrimaryType(issuerCardDataInstance);
                new KoinDefinition(module, issuerCardDataInstance);

                IssuingAccountsFactory issuingAccountsFactory = new IssuingAccountsFactory(retrofit);
                Qualifier issuingAccountsScope = companion.getRootScopeQualifier();
                List issuingAccountsTypes = CollectionsKt.emptyList();
                BeanDefinition issuingAccountsBean = new BeanDefinition(issuingAccountsScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.issuingaccounts.IssuingAccountsService.class), null, issuingAccountsFactory, factoryKind, issuingAccountsTypes);
                FactoryInstanceFactory issuingAccountsInstance = new FactoryInstanceFactory(issuingAccountsBean);
                module.indexPrimaryType(issuingAccountsInstance);
                new KoinDefinition(module, issuingAccountsInstance);

                IssuingAccountImageFactory issuingAccountImageFactory = new IssuingAccountImageFactory(retrofit);
                Qualifier issuingAccountImageScope = companion.getRootScopeQualifier();
                List issuingAccountImageTypes = CollectionsKt.emptyList();
                BeanDefinition issuingAccountImageBean = new BeanDefinition(issuingAccountImageScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.issuingaccounts.IssuingAccountImageService.class), null, issuingAccountImageFactory, factoryKind, issuingAccountImageTypes);
                FactoryInstanceFactory issuingAccountImageInstance = new FactoryInstanceFactory(issuingAccountImageBean);
                module.indexPrimaryType(issuingAccountImageInstance);
                new KoinDefinition(module, issuingAccountImageInstance);

                StatementsFactory statementsFactory = new StatementsFactory(retrofit);
                Qualifier statementsScope = companion.getRootScopeQualifier();
                List statementsTypes = CollectionsKt.emptyList();
                BeanDefinition statementsBean = new BeanDefinition(statementsScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.statementmanagement.GetStatementsApi.class), null, statementsFactory, factoryKind, statementsTypes);
                FactoryInstanceFactory statementsInstance = new FactoryInstanceFactory(statementsBean);
                module.indexPrimaryType(statementsInstance);
                new KoinDefinition(module, statementsInstance);

                GetStatementPdfDefinition getStatementPdfDefinition = new GetStatementPdfDefinition(retrofit);
                Qualifier statementPdfScope = companion.getRootScopeQualifier();
                List statementPdfTypes = CollectionsKt.emptyList();
                BeanDefinition statementPdfBean = new BeanDefinition(statementPdfScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.statementmanagement.GetStatementPdfApi.class), null, getStatementPdfDefinition, factoryKind, statementPdfTypes);
                FactoryInstanceFactory statementPdfInstance = new FactoryInstanceFactory(statementPdfBean);
                module.indexPrimaryType(statementPdfInstance);
                new KoinDefinition(module, statementPdfInstance);

                GetSettingsDefinition getSettingsDefinition = new GetSettingsDefinition(retrofit);
                Qualifier getSettingsScope = companion.getRootScopeQualifier();
                List getSettingsTypes = CollectionsKt.emptyList();
                BeanDefinition getSettingsBean = new BeanDefinition(getSettingsScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.settings.GetSettingsApi.class), null, getSettingsDefinition, factoryKind, getSettingsTypes);
                FactoryInstanceFactory getSettingsInstance = new FactoryInstanceFactory(getSettingsBean);
                module.indexPrimaryType(getSettingsInstance);
                new KoinDefinition(module, getSettingsInstance);

                UpdateSettingsDefinition updateSettingsDefinition = new UpdateSettingsDefinition(retrofit);
                Qualifier updateSettingsScope = companion.getRootScopeQualifier();
                List updateSettingsTypes = CollectionsKt.emptyList();
                BeanDefinition updateSettingsBean = new BeanDefinition(updateSettingsScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.settings.UpdateSettingsApi.class), null, updateSettingsDefinition, factoryKind, updateSettingsTypes);
                FactoryInstanceFactory updateSettingsInstance = new FactoryInstanceFactory(updateSettingsBean);
                module.indexPrimaryType(updateSettingsInstance);
                new KoinDefinition(module, updateSettingsInstance);

                // This is the second binding of the CustomCallService type, keyed by the settings
                // qualifier and backed by CustomCallDefinition.
                Qualifier settingsQualifier = qualifierProvider.getCustomAuthRequest();
                CustomCallDefinition customCallDefinition = new CustomCallDefinition(retrofit);
                Qualifier settingsCustomCallScope = companion.getRootScopeQualifier();
                List settingsCustomCallTypes = CollectionsKt.emptyList();
                BeanDefinition settingsCustomCallBean = new BeanDefinition(settingsCustomCallScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.custom.CustomCallService.class), settingsQualifier, customCallDefinition, factoryKind, settingsCustomCallTypes);
                FactoryInstanceFactory settingsCustomCallInstance = new FactoryInstanceFactory(settingsCustomCallBean);
                module.indexPrimaryType(settingsCustomCallInstance);
                new KoinDefinition(module, settingsCustomCallInstance);

                ThreeDsIdentificationDefinition threeDsIdentificationDefinition = new ThreeDsIdentificationDefinition(retrofit);
                Qualifier threeDsIdentificationScope = companion.getRootScopeQualifier();
                List threeDsIdentificationTypes = CollectionsKt.emptyList();
                BeanDefinition threeDsIdentificationBean = new BeanDefinition(threeDsIdentificationScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.threeds.identification.ThreeDsIdentificationApi.class), null, threeDsIdentificationDefinition, factoryKind, threeDsIdentificationTypes);
                FactoryInstanceFactory threeDsIdentificationInstance = new FactoryInstanceFactory(threeDsIdentificationBean);
                module.indexPrimaryType(threeDsIdentificationInstance);
                new KoinDefinition(module, threeDsIdentificationInstance);

                Start3dsRegistrationFactory start3dsRegistrationFactory = new Start3dsRegistrationFactory(retrofit);
                Qualifier start3dsRegistrationScope = companion.getRootScopeQualifier();
                List start3dsRegistrationTypes = CollectionsKt.emptyList();
                BeanDefinition start3dsRegistrationBean = new BeanDefinition(start3dsRegistrationScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.threeds.registration.Start3dsRegistrationApi.class), null, start3dsRegistrationFactory, factoryKind, start3dsRegistrationTypes);
                FactoryInstanceFactory start3dsRegistrationInstance = new FactoryInstanceFactory(start3dsRegistrationBean);
                module.indexPrimaryType(start3dsRegistrationInstance);
                new KoinDefinition(module, start3dsRegistrationInstance);

                Finish3dsRegistrationFactory finish3dsRegistrationFactory = new Finish3dsRegistrationFactory(retrofit);
                Qualifier finish3dsRegistrationScope = companion.getRootScopeQualifier();
                List finish3dsRegistrationTypes = CollectionsKt.emptyList();
                BeanDefinition finish3dsRegistrationBean = new BeanDefinition(finish3dsRegistrationScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.threeds.registration.Finish3dsRegistrationApi.class), null, finish3dsRegistrationFactory, factoryKind, finish3dsRegistrationTypes);
                FactoryInstanceFactory finish3dsRegistrationInstance = new FactoryInstanceFactory(finish3dsRegistrationBean);
                module.indexPrimaryType(finish3dsRegistrationInstance);
                new KoinDefinition(module, finish3dsRegistrationInstance);

                GetThreeDsRegistrationStateFactory getThreeDsRegistrationStateFactory = new GetThreeDsRegistrationStateFactory(retrofit);
                Qualifier threeDsRegistrationStateScope = companion.getRootScopeQualifier();
                List threeDsRegistrationStateTypes = CollectionsKt.emptyList();
                BeanDefinition threeDsRegistrationStateBean = new BeanDefinition(threeDsRegistrationStateScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.threeds.registration.state.ThreeDsRegistrationStateReader.class), null, getThreeDsRegistrationStateFactory, factoryKind, threeDsRegistrationStateTypes);
                FactoryInstanceFactory threeDsRegistrationStateInstance = new FactoryInstanceFactory(threeDsRegistrationStateBean);
                module.indexPrimaryType(threeDsRegistrationStateInstance);
                new KoinDefinition(module, threeDsRegistrationStateInstance);

                GetMerchantWhitelistFactory getMerchantWhitelistFactory = new GetMerchantWhitelistFactory(retrofit);
                Qualifier getMerchantWhitelistScope = companion.getRootScopeQualifier();
                List getMerchantWhitelistTypes = CollectionsKt.emptyList();
                BeanDefinition getMerchantWhitelistBean = new BeanDefinition(getMerchantWhitelistScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist.MerchantWhitelistReader.class), null, getMerchantWhitelistFactory, factoryKind, getMerchantWhitelistTypes);
                FactoryInstanceFactory getMerchantWhitelistInstance = new FactoryInstanceFactory(getMerchantWhitelistBean);
                module.indexPrimaryType(getMerchantWhitelistInstance);
                new KoinDefinition(module, getMerchantWhitelistInstance);

                UpdateMerchantWhitelistFactory updateMerchantWhitelistFactory = new UpdateMerchantWhitelistFactory(retrofit);
                Qualifier updateMerchantWhitelistScope = companion.getRootScopeQualifier();
                List updateMerchantWhitelistTypes = CollectionsKt.emptyList();
                BeanDefinition updateMerchantWhitelistBean = new BeanDefinition(updateMerchantWhitelistScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist.MerchantWhitelistUpdater.class), null, updateMerchantWhitelistFactory, factoryKind, updateMerchantWhitelistTypes);
                FactoryInstanceFactory updateMerchantWhitelistInstance = new FactoryInstanceFactory(updateMerchantWhitelistBean);
                module.indexPrimaryType(updateMerchantWhitelistInstance);
                new KoinDefinition(module, updateMerchantWhitelistInstance);

                GetDynamicConfigurationFactory getDynamicConfigurationFactory = new GetDynamicConfigurationFactory(retrofit);
                Qualifier dynamicConfigurationScope = companion.getRootScopeQualifier();
                List dynamicConfigurationTypes = CollectionsKt.emptyList();
                BeanDefinition dynamicConfigurationBean = new BeanDefinition(dynamicConfigurationScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.dynamicconfiguration.DynamicConfigurationService.class), null, getDynamicConfigurationFactory, factoryKind, dynamicConfigurationTypes);
                FactoryInstanceFactory dynamicConfigurationInstance = new FactoryInstanceFactory(dynamicConfigurationBean);
                module.indexPrimaryType(dynamicConfigurationInstance);
                new KoinDefinition(module, dynamicConfigurationInstance);

                GetDynamicLocalizationFactory getDynamicLocalizationFactory = new GetDynamicLocalizationFactory(retrofit);
                Qualifier dynamicLocalizationScope = companion.getRootScopeQualifier();
                List dynamicLocalizationTypes = CollectionsKt.emptyList();
                BeanDefinition dynamicLocalizationBean = new BeanDefinition(dynamicLocalizationScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.dynamiclocalization.DynamicLocalizationService.class), null, getDynamicLocalizationFactory, factoryKind, dynamicLocalizationTypes);
                FactoryInstanceFactory dynamicLocalizationInstance = new FactoryInstanceFactory(dynamicLocalizationBean);
                module.indexPrimaryType(dynamicLocalizationInstance);
                new KoinDefinition(module, dynamicLocalizationInstance);

                PeerToPeerReachabilityFactory peerToPeerReachabilityFactory = new PeerToPeerReachabilityFactory(retrofit);
                Qualifier peerToPeerReachabilityScope = companion.getRootScopeQualifier();
                List peerToPeerReachabilityTypes = CollectionsKt.emptyList();
                BeanDefinition peerToPeerReachabilityBean = new BeanDefinition(peerToPeerReachabilityScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.p2p.PeerToPeerReachabilityService.class), null, peerToPeerReachabilityFactory, factoryKind, peerToPeerReachabilityTypes);
                FactoryInstanceFactory peerToPeerReachabilityInstance = new FactoryInstanceFactory(peerToPeerReachabilityBean);
                module.indexPrimaryType(peerToPeerReachabilityInstance);
                new KoinDefinition(module, peerToPeerReachabilityInstance);

                PeerToPeerTransferStartFactory peerToPeerTransferStartFactory = new PeerToPeerTransferStartFactory(retrofit);
                Qualifier peerToPeerTransferStartScope = companion.getRootScopeQualifier();
                List peerToPeerTransferStartTypes = CollectionsKt.emptyList();
                BeanDefinition peerToPeerTransferStartBean = new BeanDefinition(peerToPeerTransferStartScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.p2p.PeerToPeerTransferStartService.class), null, peerToPeerTransferStartFactory, factoryKind, peerToPeerTransferStartTypes);
                FactoryInstanceFactory peerToPeerTransferStartInstance = new FactoryInstanceFactory(peerToPeerTransferStartBean);
                module.indexPrimaryType(peerToPeerTransferStartInstance);
                new KoinDefinition(module, peerToPeerTransferStartInstance);

                PeerToPeerTransferFinishFactory peerToPeerTransferFinishFactory = new PeerToPeerTransferFinishFactory(retrofit);
                Qualifier peerToPeerTransferFinishScope = companion.getRootScopeQualifier();
                List peerToPeerTransferFinishTypes = CollectionsKt.emptyList();
                BeanDefinition peerToPeerTransferFinishBean = new BeanDefinition(peerToPeerTransferFinishScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.p2p.PeerToPeerTransferFinishService.class), null, peerToPeerTransferFinishFactory, factoryKind, peerToPeerTransferFinishTypes);
                FactoryInstanceFactory peerToPeerTransferFinishInstance = new FactoryInstanceFactory(peerToPeerTransferFinishBean);
                module.indexPrimaryType(peerToPeerTransferFinishInstance);
                new KoinDefinition(module, peerToPeerTransferFinishInstance);

                CheckDocumentSigningAuthFactory checkDocumentSigningAuthFactory = new CheckDocumentSigningAuthFactory(retrofit);
                Qualifier checkDocumentSigningAuthScope = companion.getRootScopeQualifier();
                List checkDocumentSigningAuthTypes = CollectionsKt.emptyList();
                BeanDefinition checkDocumentSigningAuthBean = new BeanDefinition(checkDocumentSigningAuthScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.documentsigning.CheckDocumentSigningAuthApi.class), null, checkDocumentSigningAuthFactory, factoryKind, checkDocumentSigningAuthTypes);
                FactoryInstanceFactory checkDocumentSigningAuthInstance = new FactoryInstanceFactory(checkDocumentSigningAuthBean);
                module.indexPrimaryType(checkDocumentSigningAuthInstance);
                new KoinDefinition(module, checkDocumentSigningAuthInstance);

                GetSignedScaDocumentsFactory getSignedScaDocumentsFactory = new GetSignedScaDocumentsFactory(retrofit);
                Qualifier signedScaDocumentsScope = companion.getRootScopeQualifier();
                List signedScaDocumentsTypes = CollectionsKt.emptyList();
                BeanDefinition signedScaDocumentsBean = new BeanDefinition(signedScaDocumentsScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.authentication.documentsigning.GetSignedScaDocumentsApi.class), null, getSignedScaDocumentsFactory, factoryKind, signedScaDocumentsTypes);
                FactoryInstanceFactory signedScaDocumentsInstance = new FactoryInstanceFactory(signedScaDocumentsBean);
                module.indexPrimaryType(signedScaDocumentsInstance);
                new KoinDefinition(module, signedScaDocumentsInstance);

                CreateSecureSessionFactory createSecureSessionFactory = new CreateSecureSessionFactory(retrofit);
                Qualifier createSecureSessionScope = companion.getRootScopeQualifier();
                List createSecureSessionTypes = CollectionsKt.emptyList();
                BeanDefinition createSecureSessionBean = new BeanDefinition(createSecureSessionScope, Reflection.getOrCreateKotlinClass(CreateSecureSessionRequestV2.class), null, createSecureSessionFactory, factoryKind, createSecureSessionTypes);
                FactoryInstanceFactory createSecureSessionInstance = new FactoryInstanceFactory(createSecureSessionBean);
                module.indexPrimaryType(createSecureSessionInstance);
                new KoinDefinition(module, createSecureSessionInstance);

                StartKeyExchangeFactory startKeyExchangeFactory = new StartKeyExchangeFactory(retrofit);
                Qualifier startKeyExchangeScope = companion.getRootScopeQualifier();
                List startKeyExchangeTypes = CollectionsKt.emptyList();
                BeanDefinition startKeyExchangeBean = new BeanDefinition(startKeyExchangeScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.s2wc.StartKeyExchangeApi.class), null, startKeyExchangeFactory, factoryKind, startKeyExchangeTypes);
                FactoryInstanceFactory startKeyExchangeInstance = new FactoryInstanceFactory(startKeyExchangeBean);
                module.indexPrimaryType(startKeyExchangeInstance);
                new KoinDefinition(module, startKeyExchangeInstance);

                VerifyAndSignFactory verifyAndSignFactory = new VerifyAndSignFactory(retrofit);
                Qualifier verifyAndSignScope = companion.getRootScopeQualifier();
                List verifyAndSignTypes = CollectionsKt.emptyList();
                BeanDefinition verifyAndSignBean = new BeanDefinition(verifyAndSignScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.s2wc.VerifyAndSignApi.class), null, verifyAndSignFactory, factoryKind, verifyAndSignTypes);
                FactoryInstanceFactory verifyAndSignInstance = new FactoryInstanceFactory(verifyAndSignBean);
                module.indexPrimaryType(verifyAndSignInstance);
                new KoinDefinition(module, verifyAndSignInstance);

                SecureMessageRequestFactory secureMessageRequestFactory = new SecureMessageRequestFactory(retrofit);
                Qualifier secureMessageScope = companion.getRootScopeQualifier();
                List secureMessageTypes = CollectionsKt.emptyList();
                BeanDefinition secureMessageBean = new BeanDefinition(secureMessageScope, Reflection.getOrCreateKotlinClass(GetSecureMessageRequestV2.class), null, secureMessageRequestFactory, factoryKind, secureMessageTypes);
                FactoryInstanceFactory secureMessageInstance = new FactoryInstanceFactory(secureMessageBean);
                module.indexPrimaryType(secureMessageInstance);
                new KoinDefinition(module, secureMessageInstance);

                OpaquePaymentCardFactory opaquePaymentCardFactory = new OpaquePaymentCardFactory(retrofit);
                Qualifier opaquePaymentCardScope = companion.getRootScopeQualifier();
                List opaquePaymentCardTypes = CollectionsKt.emptyList();
                BeanDefinition opaquePaymentCardBean = new BeanDefinition(opaquePaymentCardScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.tokenization.googlepay.OpaquePaymentCardService.class), null, opaquePaymentCardFactory, factoryKind, opaquePaymentCardTypes);
                FactoryInstanceFactory opaquePaymentCardInstance = new FactoryInstanceFactory(opaquePaymentCardBean);
                module.indexPrimaryType(opaquePaymentCardInstance);
                new KoinDefinition(module, opaquePaymentCardInstance);

                TokenIdsFactory tokenIdsFactory = new TokenIdsFactory(retrofit);
                Qualifier tokenIdsScope = companion.getRootScopeQualifier();
                List tokenIdsTypes = CollectionsKt.emptyList();
                BeanDefinition tokenIdsBean = new BeanDefinition(tokenIdsScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.tokenization.googlepay.TokenIdsService.class), null, tokenIdsFactory, factoryKind, tokenIdsTypes);
                FactoryInstanceFactory tokenIdsInstance = new FactoryInstanceFactory(tokenIdsBean);
                module.indexPrimaryType(tokenIdsInstance);
                new KoinDefinition(module, tokenIdsInstance);

                VerifyGooglePayTokenFactory verifyGooglePayTokenFactory = new VerifyGooglePayTokenFactory(retrofit);
                Qualifier verifyGooglePayTokenScope = companion.getRootScopeQualifier();
                List verifyGooglePayTokenTypes = CollectionsKt.emptyList();
                BeanDefinition verifyGooglePayTokenBean = new BeanDefinition(verifyGooglePayTokenScope, Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.tokenization.googlepay.GooglePayTokenVerifier.class), null, verifyGooglePayTokenFactory, factoryKind, verifyGooglePayTokenTypes);
                FactoryInstanceFactory verifyGooglePayTokenInstance = new FactoryInstanceFactory(verifyGooglePayTokenBean);
                module.indexPrimaryType(verifyGooglePayTokenInstance);
                new KoinDefinition(module, verifyGooglePayTokenInstance);

                GetMessagesRequestDefinition getMessagesRequestDefinition = new GetMessagesRequestDefinition(retrofit);
                Qualifier getMessagesScope = companion.getRootScopeQualifier();
                List getMessagesTypes = CollectionsKt.emptyList();
                BeanDefinition getMessagesBean = new BeanDefinition(getMessagesScope, Reflection.getOrCreateKotlinClass(GetMessagesRequestV2.class), null, getMessagesRequestDefinition, factoryKind, getMessagesTypes);
                FactoryInstanceFactory getMessagesInstance = new FactoryInstanceFactory(getMessagesBean);
                module.indexPrimaryType(getMessagesInstance);
                new KoinDefinition(module, getMessagesInstance);

                SendReadReceiptsRequestDefinition sendReadReceiptsRequestDefinition = new SendReadReceiptsRequestDefinition(retrofit);
                Qualifier sendReadReceiptsScope = companion.getRootScopeQualifier();
                List sendReadReceiptsTypes = CollectionsKt.emptyList();
                BeanDefinition sendReadReceiptsBean = new BeanDefinition(sendReadReceiptsScope, Reflection.getOrCreateKotlinClass(SendReadReceiptsRequestV2.class), null, sendReadReceiptsRequestDefinition, factoryKind, sendReadReceiptsTypes);
                FactoryInstanceFactory sendReadReceiptsInstance = new FactoryInstanceFactory(sendReadReceiptsBean);
                module.indexPrimaryType(sendReadReceiptsInstance);
                new KoinDefinition(module, sendReadReceiptsInstance);

                // The block and unblock presenters' factories take the raw calls and run them
                // through the session executor themselves.
                for (final Class call : new Class[] {BlockCardCall.class, FetchBlockCardStateCall.class, UnblockCardCall.class, FetchUnblockCardStateCall.class}) {
                    BeanDefinition callBean = new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(call), null, (Function2) (scope, params) -> retrofit.create(call), factoryKind, CollectionsKt.emptyList());
                    FactoryInstanceFactory callInstance = new FactoryInstanceFactory(callBean);
                    module.indexPrimaryType(callInstance);
                    new KoinDefinition(module, callInstance);
                }

                // AppResetSessionClearer is the last definition and is built eagerly at start. It is a singleton,
                // so it is created once at Koin startup and shared by all later resolutions.
                CoreServiceDefinition coreServiceDefinition = CoreServiceDefinition.INSTANCE;
                Qualifier coreServiceScope = companion.getRootScopeQualifier();
                List coreServiceTypes = CollectionsKt.emptyList();
                BeanDefinition coreServiceBean = new BeanDefinition(coreServiceScope, Reflection.getOrCreateKotlinClass(AppResetSessionClearer.class), null, coreServiceDefinition, singletonKind, coreServiceTypes);
                SingleInstanceFactory coreServiceInstance = new SingleInstanceFactory(coreServiceBean);
                module.indexPrimaryType(coreServiceInstance);
                // Unconditional eager creation. Every dependency AppResetSessionClearer resolves must already be
                // resolvable when Koin starts.
                module.prepareForCreationAtStart(coreServiceInstance);
                new KoinDefinition(module, coreServiceInstance);
            }

            // This is the Function1 entry point Koin calls with the module receiver. It delegates
            // to configure and returns Unit, as the Kotlin lambda contract requires.
            @Override
            public Unit invoke(Module module) {
                configure(module);
                return Unit.INSTANCE;
            }
        });
    }
}
