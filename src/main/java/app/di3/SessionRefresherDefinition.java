/*
 * Produces a SessionTokenManager through its static create method. It passes an AppStateTracker,
 * the start and finish refresh-session APIs and an AppInstanceSigner, each resolved from the Koin
 * scope without a qualifier. The definition holds no state of its own, and the parameters given at
 * resolution are null-checked and then ignored.
 */
package app.di3;

import app.instance.AppInstanceSigner;
import app.lifecycle2.AppStateTracker;
import com.albedor.tpmw.mws.v2.refreshsession.FinishRefreshSessionApi;
import com.albedor.tpmw.mws.v2.refreshsession.StartRefreshSessionApi;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import session.SessionTokenManager;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class SessionRefresherDefinition extends Lambda implements Function2 {
    /**
     * With no captured fields, one shared object can stand for this definition wherever it is
     * registered.
     */
    public static final SessionRefresherDefinition INSTANCE = new SessionRefresherDefinition();

    SessionRefresherDefinition() {
        super(2);
    }

    /**
     * A failed lookup for any of the four dependencies throws before create runs, so no partial
     * manager is built.
     */
    public final SessionTokenManager create(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The arguments to create are passed in the order AppStateTracker, StartRefreshSessionApi,
        // FinishRefreshSessionApi, AppInstanceSigner.
        return SessionTokenManager.create((AppStateTracker) single.get(Reflection.getOrCreateKotlinClass(AppStateTracker.class), null, null),
                (StartRefreshSessionApi) single.get(Reflection.getOrCreateKotlinClass(StartRefreshSessionApi.class), null, null),
                (FinishRefreshSessionApi) single.get(Reflection.getOrCreateKotlinClass(FinishRefreshSessionApi.class), null, null),
                (AppInstanceSigner) single.get(Reflection.getOrCreateKotlinClass(AppInstanceSigner.class), null, null));
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return create((Scope) receiver, (ParametersHolder) params);
    }
}
