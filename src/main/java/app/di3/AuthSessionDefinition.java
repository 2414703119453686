/*
 * Builds a LogoutPerformer when Koin invokes this definition, from a LogoutService and a
 * SessionCache resolved in the calling scope plus the OkHttpClientHolder captured at construction.
 * Before returning, it hands the new performer to the analytics component of the captured config
 * through setRemoteLogout, so that component and the caller hold the same instance. Parameters
 * passed at resolution are null-checked but otherwise ignored.
 */
package app.di3;

import app.logout.AuthenticationEvents;
import com.albedor.tpmw.mws.v2.authentication.LogoutService;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import session.SessionCache;
import session.LogoutPerformer;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class AuthSessionDefinition extends Lambda implements Function2 {
    final MwsDependency.Config config;
    final OkHttpClientHolder interceptor;

    AuthSessionDefinition(MwsDependency.Config appConfig, OkHttpClientHolder sslSocketFactory) {
        super(2);
        this.config = appConfig;
        this.interceptor = sslSocketFactory;
    }

    public final LogoutPerformer create(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        AuthenticationEvents authenticationEvents = this.config.getTpmwCoreDependency().getAnalyticsComponent();
        LogoutPerformer logoutPerformer = new LogoutPerformer(
                (LogoutService) single.get(Reflection.getOrCreateKotlinClass(LogoutService.class), null, null),
                (SessionCache) single.get(Reflection.getOrCreateKotlinClass(SessionCache.class), null,
                        null), this.interceptor);
        // Runs before return, so the analytics component already refers to this performer when the
        // caller receives it; a second call to create would register a second, separate performer.
        authenticationEvents.setRemoteLogout(logoutPerformer);
        return logoutPerformer;
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return create((Scope) receiver, (ParametersHolder) params);
    }
}
