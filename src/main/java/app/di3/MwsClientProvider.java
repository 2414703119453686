/*
 * Assembles CallExecutor instances from one set of dependencies fixed at construction. Each of the
 * four public create methods passes CallExecutor an ordered interceptor list, the stored error
 * mapper, a list of RequestExceptionHandler objects and the stored connectivityService. They
 * differ only in which interceptors and handlers go into those lists: createMinimalClient has
 * three interceptors and at most the optional handler, while createFullClient has five
 * interceptors and up to three handlers. The private helpers create a new interceptor or handler
 * on each call, so no two executors share those objects.
 */
package app.di3;

import app.auth.flow.AuthFlowRetryHandler;
import app.auth.flow.InvalidTokenErrorHandler;
import app.auth.flow.InvalidTokenResolver;
import app.auth.flow.NetworkErrorMapper;
import app.auth.flow.SessionExpiredHandler;
import app.bundle.AppBundle;
import kotlin.jvm.internal.Intrinsics;
import app.registration.TokenProvider;
import app.request.CallExecutor;
import app.thirdparty.ThirdPartyAppIdsHolder;
import authflow.AuthStepExecutor;
import device2.DeviceInfoProvider;
import device2.SecurityChecks;
import interceptors.AppBundleInterceptor;
import interceptors.AppRegistratorInterceptor;
import interceptors.DeviceInfoInterceptor;
import interceptors.InstanceIdsInterceptor;
import interceptors.SessionInterceptor;
import kotlin.collections.CollectionsKt;
import session.SessionTokenManager;

public final class MwsClientProvider {

    /**
     * Passed unchanged to every executor built here.
     */
    private final NetworkErrorMapper errorResponseMapper;
    private final SecurityChecks connectivityService;
    private final DeviceInfoProvider deviceInfoProvider;
    private final AppBundle appBundle;
    /**
     * May be null, because the constructor does not check it; a null value makes
     * optionalErrorHandler return null.
     */
    private final InvalidTokenResolver sessionTokenProvider;

    /**
     * Four of the five arguments are null-checked and throw at once; invalidTokenResolver is left
     * optional.
     */
    public MwsClientProvider(
            NetworkErrorMapper errorResponseMapper,
            SecurityChecks connectivityService,
            DeviceInfoProvider deviceInfoProvider,
            AppBundle appBundle,
            InvalidTokenResolver invalidTokenResolver
    ) {
        Intrinsics.checkNotNullParameter(errorResponseMapper, "errorResponseMapper");
        Intrinsics.checkNotNullParameter(connectivityService, "connectivityService");
        Intrinsics.checkNotNullParameter(deviceInfoProvider, "deviceInfoProvider");
        Intrinsics.checkNotNullParameter(appBundle, "appBundle");

        this.errorResponseMapper = errorResponseMapper;
        this.connectivityService = connectivityService;
        this.deviceInfoProvider = deviceInfoProvider;
        this.appBundle = appBundle;
        sessionTokenProvider = invalidTokenResolver;
    }

    /**
     * Needs the session manager; only createFullClient and createClientWithoutAuthFlow add this
     * handler.
     */
    private CallExecutor.RequestExceptionHandler sessionErrorHandler(SessionTokenManager mwsSessionManager) {
        return new SessionExpiredHandler(mwsSessionManager);
    }

    /**
     * Only createFullClient adds this handler.
     */
    private CallExecutor.RequestExceptionHandler authFlowErrorHandler(
            AuthStepExecutor authFlowCoordinator
    ) {
        return new AuthFlowRetryHandler(authFlowCoordinator);
    }

    /**
     * Returns an InvalidTokenErrorHandler when a resolver was supplied, otherwise null. Every
     * caller wraps the result in listOfNotNull, so a null is dropped and never reaches
     * CallExecutor.
     */
    private CallExecutor.RequestExceptionHandler optionalErrorHandler() {
        CallExecutor.RequestExceptionHandler requestExceptionHandler;
        if (sessionTokenProvider != null) {
            requestExceptionHandler = new InvalidTokenErrorHandler(sessionTokenProvider);
        } else {
            requestExceptionHandler = null;
        }
        return requestExceptionHandler;
    }

    /**
     * The app-bundle and device-info helpers read fields; this helper and the session and
     * instance-id helpers take their dependency as an argument.
     */
    private AppRegistratorInterceptor appRegistratorInterceptor(TokenProvider appRegistrator) {
        return new AppRegistratorInterceptor(appRegistrator);
    }

    private AppBundleInterceptor appBundleInterceptor() {
        return new AppBundleInterceptor(appBundle);
    }

    private DeviceInfoInterceptor deviceInfoInterceptor() {
        return new DeviceInfoInterceptor(deviceInfoProvider);
    }

    private SessionInterceptor sessionInterceptor(SessionTokenManager mwsSessionManager) {
        return new SessionInterceptor(mwsSessionManager);
    }

    private InstanceIdsInterceptor instanceIdsInterceptor(ThirdPartyAppIdsHolder thirdPartyAppInstanceIdsProvider) {
        return new InstanceIdsInterceptor(thirdPartyAppInstanceIdsProvider);
    }

    /**
     * Five interceptors, in the order device info, app bundle, app registrator, session, instance
     * ids. Handlers follow the same pattern. With no resolver the handler list is
     * SessionExpiredHandler then AuthFlowRetryHandler, two entries. With a resolver it has three,
     * with InvalidTokenErrorHandler first.
     */
    public CallExecutor createFullClient(
            TokenProvider appRegistrator,
            SessionTokenManager mwsSessionManager,
            AuthStepExecutor authFlowCoordinator,
            ThirdPartyAppIdsHolder thirdPartyAppInstanceIdsProvider
    ) {
        Intrinsics.checkNotNullParameter(appRegistrator, "appRegistrator");
        Intrinsics.checkNotNullParameter(mwsSessionManager, "mwsSessionManager");
        Intrinsics.checkNotNullParameter(authFlowCoordinator, "authFlowCoordinator");
        Intrinsics.checkNotNullParameter(thirdPartyAppInstanceIdsProvider, "thirdPartyAppInstanceIdsProvider");
        return new CallExecutor(
                CollectionsKt.listOf(
                        deviceInfoInterceptor(),
                        appBundleInterceptor(),
                        appRegistratorInterceptor(appRegistrator),
                        sessionInterceptor(mwsSessionManager),
                        instanceIdsInterceptor(thirdPartyAppInstanceIdsProvider)
                ),
                errorResponseMapper,
                CollectionsKt.listOfNotNull(
                        optionalErrorHandler(),
                        sessionErrorHandler(mwsSessionManager),
                        authFlowErrorHandler(authFlowCoordinator)
                ),
                connectivityService
        );
    }

    /**
     * Drops the session interceptor and the session and auth-flow handlers, so the handler list
     * holds only the optional handler or is empty.
     */
    public CallExecutor createClientWithoutSession(
            TokenProvider appRegistrator,
            ThirdPartyAppIdsHolder thirdPartyAppInstanceIdsProvider
    ) {
        Intrinsics.checkNotNullParameter(appRegistrator, "appRegistrator");
        Intrinsics.checkNotNullParameter(thirdPartyAppInstanceIdsProvider, "thirdPartyAppInstanceIdsProvider");
        return new CallExecutor(
                CollectionsKt.listOf(
                        deviceInfoInterceptor(),
                        appBundleInterceptor(),
                        appRegistratorInterceptor(appRegistrator),
                        instanceIdsInterceptor(thirdPartyAppInstanceIdsProvider)
                ),
                errorResponseMapper,
                CollectionsKt.listOfNotNull(optionalErrorHandler()),
                connectivityService
        );
    }

    /**
     * Needs neither a TokenProvider nor a session manager and uses three interceptors. With no
     * resolver, CallExecutor receives an empty handler list.
     */
    public CallExecutor createMinimalClient(ThirdPartyAppIdsHolder thirdPartyAppInstanceIdsProvider) {
        Intrinsics.checkNotNullParameter(thirdPartyAppInstanceIdsProvider, "thirdPartyAppInstanceIdsProvider");
        return new CallExecutor(
                CollectionsKt.listOf(
                        deviceInfoInterceptor(),
                        appBundleInterceptor(),
                        instanceIdsInterceptor(thirdPartyAppInstanceIdsProvider)
                ),
                errorResponseMapper,
                CollectionsKt.listOfNotNull(optionalErrorHandler()),
                connectivityService
        );
    }

    /**
     * Same five interceptors as createFullClient, but without AuthFlowRetryHandler. With a
     * resolver the handlers are InvalidTokenErrorHandler then SessionExpiredHandler; without one,
     * only SessionExpiredHandler.
     */
    public CallExecutor createClientWithoutAuthFlow(
            TokenProvider appRegistrator,
            SessionTokenManager mwsSessionManager,
            ThirdPartyAppIdsHolder thirdPartyAppInstanceIdsProvider
    ) {
        Intrinsics.checkNotNullParameter(appRegistrator, "appRegistrator");
        Intrinsics.checkNotNullParameter(mwsSessionManager, "mwsSessionManager");
        Intrinsics.checkNotNullParameter(thirdPartyAppInstanceIdsProvider, "thirdPartyAppInstanceIdsProvider");
        return new CallExecutor(
                CollectionsKt.listOf(
                        deviceInfoInterceptor(),
                        appBundleInterceptor(),
                        appRegistratorInterceptor(appRegistrator),
                        sessionInterceptor(mwsSessionManager),
                        instanceIdsInterceptor(thirdPartyAppInstanceIdsProvider)
                ),
                errorResponseMapper,
                CollectionsKt.listOfNotNull(
                        optionalErrorHandler(),
                        sessionErrorHandler(mwsSessionManager)
                ),
                connectivityService
        );
    }
}
