package app.di3;

import app.request.CallExecutor;
import com.albedor.tpmw.mws.v2.authentication.otp.FinishOtpAuthCall;
import pt.a0_2;
import pt.n_2;
import pt.p_2;
import retrofit2.Retrofit;

final class FinishOtpAuthFactory
extends p_2
implements ot.p_2 {
    final Retrofit retrofit;

    FinishOtpAuthFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final com.albedor.tpmw.mws.v2.authentication.otp.FinishOtpAuthRepository create(vw.a_2 $this$factory, sw.a_2 it) {
        n_2.f($this$factory, "$this$factory");
        n_2.f(it, "it");
        // Finishing OTP authentication uses the authentication-qualified executor, matching
        // StartOtpAuthFactory and ResendOtpAuthFactory.
        tw.c_2 instanceQualifier = SidEventsModule.QualifierProvider.authenticationQualifier();
        CallExecutor callExecutor = (CallExecutor) $this$factory.b(a0_2.b(CallExecutor.class), instanceQualifier, null);
        Retrofit client = this.retrofit;
        // Retrofit builds the FinishOtpAuthCall proxy, and the result is checked non-null before
        // it is cast.
        Object object = client.create(FinishOtpAuthCall.class);
        n_2.e(object, "create(...)");
        FinishOtpAuthCall finishOtpAuthCall = (FinishOtpAuthCall) object;
        return new com.albedor.tpmw.mws.v2.authentication.otp.FinishOtpAuthRepository(callExecutor, finishOtpAuthCall);
    }

    @Override
    public Object h(Object object, Object object2) {
        return this.create((vw.a_2) object, (sw.a_2) object2);
    }
}
