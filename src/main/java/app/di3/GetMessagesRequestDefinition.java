package app.di3;

import com.albedor.tpmw.mws.v2.messages.GetMessagesRequestV2;

import app.request.CallExecutor;
import pt.a0_2;
import pt.n_2;
import pt.p_2;

import retrofit2.Retrofit;

/**
 * Builds a GetMessagesRequestV2 around its nested GetMessagesCall interface. Every create call
 * returns a new request object.
 */
final class GetMessagesRequestDefinition extends p_2 implements ot.p_2 {
    final Retrofit retrofit;

    GetMessagesRequestDefinition(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final GetMessagesRequestV2 create(vw.a_2 scope, sw.a_2 params) {
        n_2.f(scope, "$this$factory");
        n_2.f(params, "it");
        // This uses the default qualifier, so the executor comes from the default-qualified
        // binding.
        tw.c_2 qualifier = QualifierRegistry.qualifiers.defaultQualifier();
        Object executor = scope.b(a0_2.b(CallExecutor.class), qualifier, null);
        // Retrofit.create needs an interface and builds a proxy for the nested call type.
        Object call = this.retrofit.create(GetMessagesRequestV2.GetMessagesCall.class);
        n_2.e(call, "create(...)");
        return new GetMessagesRequestV2((CallExecutor) executor, (GetMessagesRequestV2.GetMessagesCall) call);
    }

    @Override
    public Object h(Object scope, Object params) {
        return create((vw.a_2) scope, (sw.a_2) params);
    }
}
