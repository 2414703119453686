package app.di3;

import com.albedor.tpmw.mws.v2.custom.CustomCall;

import app.request.CallExecutor;
import pt.a0_2;
import pt.n_2;
import pt.p_2;

import retrofit2.Retrofit;

/**
 * Builds a CustomCallService from the shared Retrofit and a CallExecutor resolved from the scope.
 * Every create call returns a new service.
 */
final class CustomCallDefinition extends p_2 implements ot.p_2 {
    final Retrofit retrofit;

    CustomCallDefinition(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final com.albedor.tpmw.mws.v2.custom.CustomCallService create(vw.a_2 scope, sw.a_2 params) {
        n_2.f(scope, "$this$factory");
        n_2.f(params, "it");
        // This uses the default qualifier, so the executor comes from the default-qualified
        // binding.
        tw.c_2 qualifier = QualifierRegistry.qualifiers.defaultQualifier();
        Object executor = scope.b(a0_2.b(CallExecutor.class), qualifier, null);
        Object call = this.retrofit.create(CustomCall.class);
        n_2.e(call, "create(...)");
        return new com.albedor.tpmw.mws.v2.custom.CustomCallService((CallExecutor) executor, (CustomCall) call);
    }

    @Override
    public Object h(Object scope, Object params) {
        return create((vw.a_2) scope, (sw.a_2) params);
    }
}
