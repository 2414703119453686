package app.di3;

import com.albedor.tpmw.mws.v2.businesstrx.FetchPendingBusinessTrxsCall;

import app.request.CallExecutor;
import pt.a0_2;
import pt.n_2;
import pt.p_2;

import retrofit2.Retrofit;

/**
 * Builds a PendingBusinessTrxFetcher from the shared Retrofit and a CallExecutor resolved from the
 * scope. Every create call returns a new fetcher.
 */
final class FetchPendingBusinessTrxsDefinition extends p_2 implements ot.p_2 {
    final Retrofit retrofit;

    FetchPendingBusinessTrxsDefinition(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final com.albedor.tpmw.mws.v2.businesstrx.PendingBusinessTrxFetcher create(vw.a_2 scope, sw.a_2 params) {
        n_2.f(scope, "$this$factory");
        n_2.f(params, "it");
        // This uses the auth qualifier, so the executor is the auth-qualified binding rather than
        // the default one.
        tw.c_2 qualifier = QualifierRegistry.qualifiers.authQualifier();
        Object executor = scope.b(a0_2.b(CallExecutor.class), qualifier, null);
        Object call = this.retrofit.create(FetchPendingBusinessTrxsCall.class);
        n_2.e(call, "create(...)");
        return new com.albedor.tpmw.mws.v2.businesstrx.PendingBusinessTrxFetcher((CallExecutor) executor, (FetchPendingBusinessTrxsCall) call);
    }

    @Override
    public Object h(Object scope, Object params) {
        return create((vw.a_2) scope, (sw.a_2) params);
    }
}
