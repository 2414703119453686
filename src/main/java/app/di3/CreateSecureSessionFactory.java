package app.di3;

import app.request.CallExecutor;
import com.albedor.tpmw.mws.v2.s2wc.CreateSecureSessionRequestV2;
import pt.a0_2;
import pt.n_2;
import pt.p_2;
import retrofit2.Retrofit;

final class CreateSecureSessionFactory
extends p_2
implements ot.p_2 {
    final Retrofit retrofit;

    CreateSecureSessionFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final CreateSecureSessionRequestV2 create(vw.a_2 $this$factory, sw.a_2 it) {
        n_2.f($this$factory, "$this$factory");
        n_2.f(it, "it");
        // Secure session creation uses the session-qualified executor, as does
        // StartKeyExchangeFactory in the same package.
        tw.c_2 instanceQualifier = SidEventsModule.QualifierProvider.sessionQualifier();
        CallExecutor callExecutor = (CallExecutor) $this$factory.b(a0_2.b(CallExecutor.class), instanceQualifier, null);
        Retrofit client = this.retrofit;
        // The call interface is nested in CreateSecureSessionRequestV2; Retrofit creates it and
        // the result is checked non-null before the cast.
        Object object = client.create(CreateSecureSessionRequestV2.CreateSecureSessionCall.class);
        n_2.e(object, "create(...)");
        CreateSecureSessionRequestV2.CreateSecureSessionCall createSecureSessionCall = (CreateSecureSessionRequestV2.CreateSecureSessionCall) object;
        return new CreateSecureSessionRequestV2(callExecutor, createSecureSessionCall);
    }

    @Override
    public Object h(Object object, Object object2) {
        return this.create((vw.a_2) object, (sw.a_2) object2);
    }
}
