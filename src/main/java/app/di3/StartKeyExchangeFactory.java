package app.di3;

import app.request.CallExecutor;
import com.albedor.tpmw.mws.v2.s2wc.StartKeyExchangeCall;
import pt.a0_2;
import pt.n_2;
import pt.p_2;
import retrofit2.Retrofit;

final class StartKeyExchangeFactory
extends p_2
implements ot.p_2 {
    final Retrofit retrofit;

    StartKeyExchangeFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final com.albedor.tpmw.mws.v2.s2wc.StartKeyExchangeApi create(vw.a_2 $this$factory, sw.a_2 it) {
        n_2.f($this$factory, "$this$factory");
        n_2.f(it, "it");
        // Key exchange start uses the session-qualified executor, like CreateSecureSessionFactory.
        tw.c_2 instanceQualifier = SidEventsModule.QualifierProvider.sessionQualifier();
        CallExecutor callExecutor = (CallExecutor) $this$factory.b(a0_2.b(CallExecutor.class), instanceQualifier, null);
        Retrofit client = this.retrofit;
        // Retrofit proxies StartKeyExchangeCall, and the result is checked non-null before the
        // cast.
        Object object = client.create(StartKeyExchangeCall.class);
        n_2.e(object, "create(...)");
        StartKeyExchangeCall startKeyExchangeCall = (StartKeyExchangeCall) object;
        return new com.albedor.tpmw.mws.v2.s2wc.StartKeyExchangeApi(callExecutor, startKeyExchangeCall);
    }

    @Override
    public Object h(Object object, Object object2) {
        return this.create((vw.a_2) object, (sw.a_2) object2);
    }
}
