package app.di3;

import app.registration.TokenProvider;
import com.albedor.tpmw.mws.v2.registration.a_2;
import com.albedor.tpmw.mws.v2.registration.b_2;
import functions.Function2;
import markers.ElementView;
import parameters.FactoryParams;
import validation.Lambda;
import validation.Preconditions2;
import validation.Reflections;

/**
 * Builds the single TokenProvider. Key, token and session stores come from the app configuration
 * captured at construction, while the remaining collaborators come from the container.
 */
final class RegistrationServiceDefinition extends Lambda implements Function2 {
    final SidConfigurer.AppConfig config;

    RegistrationServiceDefinition(SidConfigurer.AppConfig appConfig) {
        super(2);
        this.config = appConfig;
    }

    public final TokenProvider create(ElementView single, FactoryParams it) {
        Preconditions2.checkNotNullParameter(single, "$this$single");
        Preconditions2.checkNotNullParameter(it, "it");
        // The argument order is b_2, a_2, key provider, token store, session store, push a_2. The
        // two a_2 types are from different packages, so keep the fully qualified name when
        // editing.
        return new TokenProvider((b_2) single.get(Reflections.kClassOf(b_2.class), null, null),
                (a_2) single.get(Reflections.kClassOf(a_2.class), null, null),
                this.config.getMws().getKeyProvider(),
                this.config.getMws().getTokenStore(),
                this.config.getMws().getSessionStore(),
                (com.albedor.tpmw.mws.pushnotification.a_2) single.get(
                        Reflections.kClassOf(com.albedor.tpmw.mws.pushnotification.a_2.class), null, null));
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return create((ElementView) receiver, (FactoryParams) params);
    }
}
