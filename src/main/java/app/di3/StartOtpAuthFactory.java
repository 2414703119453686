package app.di3;

import app.request.CallExecutor;
import com.albedor.tpmw.mws.v2.authentication.otp.StartOtpAuthCall;
import com.albedor.tpmw.mws.v2.authentication.otp.StartOtpAuthRepository;
import pt.a0_2;
import pt.n_2;
import pt.p_2;
import retrofit2.Retrofit;

final class StartOtpAuthFactory
extends p_2
implements ot.p_2 {
    final Retrofit retrofit;

    StartOtpAuthFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final StartOtpAuthRepository create(vw.a_2 $this$factory, sw.a_2 it) {
        n_2.f($this$factory, "$this$factory");
        n_2.f(it, "it");
        // Uses the authentication-qualified CallExecutor, not the session one, so this call goes
        // through the executor bound under that qualifier.
        tw.c_2 instanceQualifier = SidEventsModule.QualifierProvider.authenticationQualifier();
        CallExecutor callExecutor = (CallExecutor) $this$factory.b(a0_2.b(CallExecutor.class), instanceQualifier, null);
        Retrofit client = this.retrofit;
        // Retrofit builds a proxy for the StartOtpAuthCall interface; the result is checked
        // non-null before the cast.
        Object object = client.create(StartOtpAuthCall.class);
        n_2.e(object, "create(...)");
        StartOtpAuthCall startOtpAuthCall = (StartOtpAuthCall) object;
        return new StartOtpAuthRepository(callExecutor, startOtpAuthCall);
    }

    @Override
    public Object h(Object object, Object object2) {
        return this.create((vw.a_2) object, (sw.a_2) object2);
    }
}
