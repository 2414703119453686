package app.di3;

import pt.a0_2;
import pt.n_2;
import pt.p_2;
import session.SessionTokenManager;
import session.SessionTokenSource;

final class ResolveCoreServiceFactory
extends p_2
implements ot.p_2 {
    public static final ResolveCoreServiceFactory INSTANCE = new ResolveCoreServiceFactory();

    ResolveCoreServiceFactory() {
        super(2);
    }

    /**
     * Resolves whichever binding is registered for SessionTokenManager and casts it to
     * SessionTokenSource, so that binding must implement SessionTokenSource or the cast fails at
     * resolution time.
     */
    public final SessionTokenSource create(vw.a_2 factory, sw.a_2 it) {
        n_2.f(factory, "$this$factory");
        n_2.f(it, "it");
        return (SessionTokenSource) factory.b(a0_2.b(SessionTokenManager.class), null, null);
    }

    @Override
    public Object h(Object object, Object object2) {
        return this.create((vw.a_2) object, (sw.a_2) object2);
    }
}
