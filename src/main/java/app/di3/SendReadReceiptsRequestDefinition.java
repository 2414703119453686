package app.di3;

import com.albedor.tpmw.mws.v2.messages.SendReadReceiptsRequestV2;

import app.request.CallExecutor;
import pt.a0_2;
import pt.n_2;
import pt.p_2;

import retrofit2.Retrofit;

/**
 * Builds a SendReadReceiptsRequestV2 around its nested CreateSendReadReceiptsCall interface. Every
 * create call returns a new request object.
 */
final class SendReadReceiptsRequestDefinition extends p_2 implements ot.p_2 {
    final Retrofit retrofit;

    SendReadReceiptsRequestDefinition(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final SendReadReceiptsRequestV2 create(vw.a_2 scope, sw.a_2 params) {
        n_2.f(scope, "$this$factory");
        n_2.f(params, "it");
        // This uses the default qualifier, so the executor comes from the default-qualified
        // binding.
        tw.c_2 qualifier = QualifierRegistry.qualifiers.defaultQualifier();
        Object executor = scope.b(a0_2.b(CallExecutor.class), qualifier, null);
        // Retrofit.create needs an interface and proxies the nested call type.
        Object call = this.retrofit.create(SendReadReceiptsRequestV2.CreateSendReadReceiptsCall.class);
        n_2.e(call, "create(...)");
        return new SendReadReceiptsRequestV2((CallExecutor) executor, (SendReadReceiptsRequestV2.CreateSendReadReceiptsCall) call);
    }

    @Override
    public Object h(Object scope, Object params) {
        return create((vw.a_2) scope, (sw.a_2) params);
    }
}
