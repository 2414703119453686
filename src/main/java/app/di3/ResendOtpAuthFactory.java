package app.di3;

import app.request.CallExecutor;
import com.albedor.tpmw.mws.v2.authentication.otp.ResentOtpAuthCall;
import pt.a0_2;
import pt.n_2;
import pt.p_2;
import retrofit2.Retrofit;

final class ResendOtpAuthFactory
extends p_2
implements ot.p_2 {
    final Retrofit retrofit;

    ResendOtpAuthFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final com.albedor.tpmw.mws.v2.authentication.otp.ResentOtpAuthRepository create(vw.a_2 $this$factory, sw.a_2 it) {
        n_2.f($this$factory, "$this$factory");
        n_2.f(it, "it");
        // Resending the OTP uses the authentication-qualified executor, the same as starting and
        // finishing OTP authentication.
        tw.c_2 instanceQualifier = SidEventsModule.QualifierProvider.authenticationQualifier();
        CallExecutor callExecutor = (CallExecutor) $this$factory.b(a0_2.b(CallExecutor.class), instanceQualifier, null);
        Retrofit client = this.retrofit;
        // The call interface is spelled ResentOtpAuthCall; Retrofit proxies it from the captured
        // client.
        Object object = client.create(ResentOtpAuthCall.class);
        n_2.e(object, "create(...)");
        ResentOtpAuthCall resentOtpAuthCall = (ResentOtpAuthCall) object;
        return new com.albedor.tpmw.mws.v2.authentication.otp.ResentOtpAuthRepository(callExecutor, resentOtpAuthCall);
    }

    @Override
    public Object h(Object object, Object object2) {
        return this.create((vw.a_2) object, (sw.a_2) object2);
    }
}
