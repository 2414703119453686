package app.di3;

import app.request.CallExecutor;
import com.albedor.tpmw.mws.v2.registration.StartRegistrationCall;
import pt.a0_2;
import pt.n_2;
import pt.p_2;
import retrofit2.Retrofit;

final class StartRegistrationFactory
extends p_2
implements ot.p_2 {
    final Retrofit retrofit;

    StartRegistrationFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final com.albedor.tpmw.mws.v2.registration.StartRegistrationApi create(vw.a_2 $this$factory, sw.a_2 it) {
        n_2.f($this$factory, "$this$factory");
        n_2.f(it, "it");
        // Registration start and finish both use the registration-qualified CallExecutor, so both
        // steps resolve the executor bound under the same qualifier.
        tw.c_2 instanceQualifier = SidEventsModule.QualifierProvider.registrationQualifier();
        CallExecutor callExecutor = (CallExecutor) $this$factory.b(a0_2.b(CallExecutor.class), instanceQualifier, null);
        Retrofit client = this.retrofit;
        // The proxy comes from the Retrofit passed in at construction, not from the container, so
        // its base URL and converters are fixed when the module is built.
        Object object = client.create(StartRegistrationCall.class);
        n_2.e(object, "create(...)");
        StartRegistrationCall startRegistrationCall = (StartRegistrationCall) object;
        return new com.albedor.tpmw.mws.v2.registration.StartRegistrationApi(callExecutor, startRegistrationCall);
    }

    @Override
    public Object h(Object object, Object object2) {
        return this.create((vw.a_2) object, (sw.a_2) object2);
    }
}
