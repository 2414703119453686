/*
 * Builds a FinishRefreshSessionApi from a CallExecutor and a Retrofit proxy for
 * FinishRefreshSessionCall. Unlike most factories in the package, it resolves the executor under
 * the refresh-session qualifier, the same one StartRefreshSessionFactory uses. The Retrofit client
 * is captured when the object is constructed.
 */
package app.di3;

import app.request.CallExecutor;
import com.albedor.tpmw.mws.v2.refreshsession.FinishRefreshSessionCall;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Retrofit;

final class FinishRefreshSessionFactory
extends Lambda
implements kotlin.jvm.functions.Function2 {
    /**
     * Captured Retrofit used to generate the FinishRefreshSessionCall proxy.
     */
    final Retrofit retrofit;

    FinishRefreshSessionFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final com.albedor.tpmw.mws.v2.refreshsession.FinishRefreshSessionApi create(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Refresh-session qualifier rather than the session one, so a binding must exist under
        // this qualifier or resolution throws.
        org.koin.core.qualifier.StringQualifier instanceQualifier = QualifierRegistry.INSTANCE.getRefreshSessionExecutor();
        CallExecutor callExecutor = (CallExecutor) $this$factory.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), instanceQualifier, null);
        Retrofit client = this.retrofit;
        Object object = client.create(FinishRefreshSessionCall.class);
        Intrinsics.checkNotNullExpressionValue(object, "create(...)");
        FinishRefreshSessionCall finishRefreshSessionCall = (FinishRefreshSessionCall) object;
        return new com.albedor.tpmw.mws.v2.refreshsession.FinishRefreshSessionApi(callExecutor, finishRefreshSessionCall);
    }

    /**
     * Casts the two untyped arguments and delegates to create.
     */
    @Override
    public Object invoke(Object object, Object object2) {
        return this.create((org.koin.core.scope.Scope) object, (org.koin.core.parameter.ParametersHolder) object2);
    }
}
