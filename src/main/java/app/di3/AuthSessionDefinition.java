package app.di3;

import app.logout.AuthenticationEvents;
import com.albedor.tpmw.mws.v2.authentication.a_2;
import functions.Function2;
import markers.ElementView;
import parameters.FactoryParams;
import session.DeviceInfoProvider;
import session.LogoutPerformer;
import validation.Lambda;
import validation.Preconditions2;
import validation.Reflections;

/**
 * Builds the single LogoutPerformer and subscribes it to the configured AuthenticationEvents. The
 * interceptor is stored under the name interceptor, although the constructor parameter is called
 * sslSocketFactory.
 */
final class AuthSessionDefinition extends Lambda implements Function2 {
    final SidConfigurer.AppConfig config;
    final EmCertInterceptor interceptor;

    AuthSessionDefinition(SidConfigurer.AppConfig appConfig, EmCertInterceptor sslSocketFactory) {
        super(2);
        this.config = appConfig;
        this.interceptor = sslSocketFactory;
    }

    public final LogoutPerformer create(ElementView single, FactoryParams it) {
        Preconditions2.checkNotNullParameter(single, "$this$single");
        Preconditions2.checkNotNullParameter(it, "it");
        AuthenticationEvents authenticationEvents = this.config.getMws().getAuthenticationEvents();
        LogoutPerformer logoutPerformer = new LogoutPerformer(
                (a_2) single.get(Reflections.kClassOf(a_2.class), null, null),
                (DeviceInfoProvider) single.get(Reflections.kClassOf(DeviceInfoProvider.class), null,
                        null), this.interceptor);
        // Registration happens at construction, so the listener is attached only once the single
        // is resolved. Resolving it again within one scope does not add a second listener.
        authenticationEvents.addListener(logoutPerformer);
        return logoutPerformer;
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return create((ElementView) receiver, (FactoryParams) params);
    }
}
