package app.di3;

import app.request.CallExecutor;
import com.albedor.tpmw.mws.v2.refreshsession.FinishRefreshSessionCall;
import pt.a0_2;
import pt.n_2;
import pt.p_2;
import retrofit2.Retrofit;

final class FinishRefreshSessionFactory
extends p_2
implements ot.p_2 {
    final Retrofit retrofit;

    FinishRefreshSessionFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final com.albedor.tpmw.mws.v2.refreshsession.FinishRefreshSessionApi create(vw.a_2 $this$factory, sw.a_2 it) {
        n_2.f($this$factory, "$this$factory");
        n_2.f(it, "it");
        // Must use the same refresh-session qualifier as StartRefreshSessionFactory so both
        // refresh steps use the executor bound under the same qualifier.
        tw.c_2 instanceQualifier = SidEventsModule.QualifierProvider.refreshSessionQualifier();
        CallExecutor callExecutor = (CallExecutor) $this$factory.b(a0_2.b(CallExecutor.class), instanceQualifier, null);
        Retrofit client = this.retrofit;
        // The proxy is built from the Retrofit captured at construction, and a new one is made per
        // resolution.
        Object object = client.create(FinishRefreshSessionCall.class);
        n_2.e(object, "create(...)");
        FinishRefreshSessionCall finishRefreshSessionCall = (FinishRefreshSessionCall) object;
        return new com.albedor.tpmw.mws.v2.refreshsession.FinishRefreshSessionApi(callExecutor, finishRefreshSessionCall);
    }

    @Override
    public Object h(Object object, Object object2) {
        return this.create((vw.a_2) object, (sw.a_2) object2);
    }
}
