/*
 * Produces a StartRefreshSessionApi from a CallExecutor and a Retrofit proxy for
 * StartRefreshSessionCall. Its executor is looked up under the refresh-session qualifier, matching
 * FinishRefreshSessionFactory and not the session qualifier most factories here use. Retrofit is
 * fixed at construction.
 */
package app.di3;

import app.request.CallExecutor;
import com.albedor.tpmw.mws.v2.refreshsession.StartRefreshSessionCall;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Retrofit;

final class StartRefreshSessionFactory
extends Lambda
implements kotlin.jvm.functions.Function2 {
    /**
     * Captured Retrofit instance that generates the call proxy.
     */
    final Retrofit retrofit;

    StartRefreshSessionFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final com.albedor.tpmw.mws.v2.refreshsession.StartRefreshSessionApi create(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Refresh-session qualifier, and resolution throws if nothing is bound under it.
        org.koin.core.qualifier.StringQualifier instanceQualifier = QualifierRegistry.INSTANCE.getRefreshSessionExecutor();
        CallExecutor callExecutor = (CallExecutor) $this$factory.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), instanceQualifier, null);
        Retrofit client = this.retrofit;
        Object object = client.create(StartRefreshSessionCall.class);
        // Throws NullPointerException before the cast if the proxy is null.
        Intrinsics.checkNotNullExpressionValue(object, "create(...)");
        StartRefreshSessionCall startRefreshSessionCall = (StartRefreshSessionCall) object;
        return new com.albedor.tpmw.mws.v2.refreshsession.StartRefreshSessionApi(callExecutor, startRefreshSessionCall);
    }

    /**
     * Delegates to create after casting the untyped arguments.
     */
    @Override
    public Object invoke(Object object, Object object2) {
        return this.create((org.koin.core.scope.Scope) object, (org.koin.core.parameter.ParametersHolder) object2);
    }
}
