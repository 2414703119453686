package app.di3;

import app.request.CallExecutor;
import com.albedor.tpmw.mws.v2.transactions.GetTransactionsCall;
import pt.a0_2;
import pt.n_2;
import pt.p_2;
import retrofit2.Retrofit;

final class GetTransactionsFactory
extends p_2
implements ot.p_2 {
    final Retrofit retrofit;

    GetTransactionsFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final com.albedor.tpmw.mws.v2.transactions.TransactionsService create(vw.a_2 $this$factory, sw.a_2 it) {
        n_2.f($this$factory, "$this$factory");
        n_2.f(it, "it");
        // Transaction fetching uses the session-qualified executor, so it goes through the
        // executor bound under that qualifier.
        tw.c_2 instanceQualifier = SidEventsModule.QualifierProvider.sessionQualifier();
        CallExecutor callExecutor = (CallExecutor) $this$factory.b(a0_2.b(CallExecutor.class), instanceQualifier, null);
        Retrofit client = this.retrofit;
        // A new GetTransactionsCall proxy is built per resolution from the captured Retrofit
        // instance.
        Object object = client.create(GetTransactionsCall.class);
        n_2.e(object, "create(...)");
        GetTransactionsCall getTransactionsCall = (GetTransactionsCall) object;
        return new com.albedor.tpmw.mws.v2.transactions.TransactionsService(callExecutor, getTransactionsCall);
    }

    @Override
    public Object h(Object object, Object object2) {
        return this.create((vw.a_2) object, (sw.a_2) object2);
    }
}
