package app.di3;

import app.request.CallExecutor;
import com.albedor.tpmw.mws.v2.refreshsession.StartRefreshSessionCall;
import pt.a0_2;
import pt.n_2;
import pt.p_2;
import retrofit2.Retrofit;

final class StartRefreshSessionFactory
extends p_2
implements ot.p_2 {
    final Retrofit retrofit;

    StartRefreshSessionFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final com.albedor.tpmw.mws.v2.refreshsession.StartRefreshSessionApi create(vw.a_2 $this$factory, sw.a_2 it) {
        n_2.f($this$factory, "$this$factory");
        n_2.f(it, "it");
        // Refresh start and finish both use the refresh-session qualifier, separate from the
        // session and authentication executors.
        tw.c_2 instanceQualifier = SidEventsModule.QualifierProvider.refreshSessionQualifier();
        CallExecutor callExecutor = (CallExecutor) $this$factory.b(a0_2.b(CallExecutor.class), instanceQualifier, null);
        Retrofit client = this.retrofit;
        // The proxy is built from the Retrofit captured at construction, and every resolution
        // returns a new API instance.
        Object object = client.create(StartRefreshSessionCall.class);
        n_2.e(object, "create(...)");
        StartRefreshSessionCall startRefreshSessionCall = (StartRefreshSessionCall) object;
        return new com.albedor.tpmw.mws.v2.refreshsession.StartRefreshSessionApi(callExecutor, startRefreshSessionCall);
    }

    @Override
    public Object h(Object object, Object object2) {
        return this.create((vw.a_2) object, (sw.a_2) object2);
    }
}
