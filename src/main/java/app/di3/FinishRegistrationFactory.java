package app.di3;

import app.request.CallExecutor;
import com.albedor.tpmw.mws.v2.registration.FinishRegistrationCall;
import pt.a0_2;
import pt.n_2;
import pt.p_2;
import retrofit2.Retrofit;

final class FinishRegistrationFactory
extends p_2
implements ot.p_2 {
    final Retrofit retrofit;

    FinishRegistrationFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final com.albedor.tpmw.mws.v2.registration.FinishRegistrationApi create(vw.a_2 $this$factory, sw.a_2 it) {
        n_2.f($this$factory, "$this$factory");
        n_2.f(it, "it");
        // Must match the registration qualifier used by StartRegistrationFactory so both
        // registration steps use the executor bound under the same qualifier.
        tw.c_2 instanceQualifier = SidEventsModule.QualifierProvider.registrationQualifier();
        CallExecutor callExecutor = (CallExecutor) $this$factory.b(a0_2.b(CallExecutor.class), instanceQualifier, null);
        Retrofit client = this.retrofit;
        // Proxy created from the captured Retrofit and checked non-null before it is cast.
        Object object = client.create(FinishRegistrationCall.class);
        n_2.e(object, "create(...)");
        FinishRegistrationCall finishRegistrationCall = (FinishRegistrationCall) object;
        return new com.albedor.tpmw.mws.v2.registration.FinishRegistrationApi(callExecutor, finishRegistrationCall);
    }

    @Override
    public Object h(Object object, Object object2) {
        return this.create((vw.a_2) object, (sw.a_2) object2);
    }
}
