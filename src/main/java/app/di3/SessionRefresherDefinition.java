package app.di3;

import app.instance.AppInstanceSigner;
import app.lifecycle2.AppStateTracker;
import com.albedor.tpmw.mws.v2.refreshsession.a_2;
import com.albedor.tpmw.mws.v2.refreshsession.b_2;
import functions.Function2;
import markers.ElementView;
import parameters.FactoryParams;
import session.SessionTokenManager;
import validation.Lambda;
import validation.Preconditions2;
import validation.Reflections;

/**
 * Stateless singleton definition. It builds the SessionTokenManager only from container-resolved
 * collaborators, so all of its state comes from those bindings.
 */
final class SessionRefresherDefinition extends Lambda implements Function2 {
    public static final SessionRefresherDefinition INSTANCE = new SessionRefresherDefinition();

    SessionRefresherDefinition() {
        super(2);
    }

    public final SessionTokenManager create(ElementView single, FactoryParams it) {
        Preconditions2.checkNotNullParameter(single, "$this$single");
        Preconditions2.checkNotNullParameter(it, "it");
        // The arguments to create are passed in the order AppStateTracker, b_2, a_2,
        // AppInstanceSigner. The a_2 and b_2 here are the refreshsession types.
        return SessionTokenManager.create((AppStateTracker) single.get(Reflections.kClassOf(AppStateTracker.class), null, null),
                (b_2) single.get(Reflections.kClassOf(b_2.class), null, null),
                (a_2) single.get(Reflections.kClassOf(a_2.class), null, null),
                (AppInstanceSigner) single.get(Reflections.kClassOf(AppInstanceSigner.class), null, null));
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return create((ElementView) receiver, (FactoryParams) params);
    }
}
