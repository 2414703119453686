package app.di3;

import com.albedor.tpmw.mws.v2.threeds.identification.ThreeDsIdentificationCall;

import app.request.CallExecutor;
import pt.a0_2;
import pt.n_2;
import pt.p_2;

import retrofit2.Retrofit;

/**
 * Builds a ThreeDsIdentificationApi from the shared Retrofit and a CallExecutor resolved from the
 * scope. Every create call returns a new instance.
 */
final class ThreeDsIdentificationDefinition extends p_2 implements ot.p_2 {
    final Retrofit retrofit;

    ThreeDsIdentificationDefinition(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final com.albedor.tpmw.mws.v2.threeds.identification.ThreeDsIdentificationApi create(vw.a_2 scope, sw.a_2 params) {
        n_2.f(scope, "$this$factory");
        n_2.f(params, "it");
        // This uses the default qualifier, not the auth one, even though the call concerns
        // identification. Changing it would swap the executor binding.
        tw.c_2 qualifier = QualifierRegistry.qualifiers.defaultQualifier();
        Object executor = scope.b(a0_2.b(CallExecutor.class), qualifier, null);
        Object call = this.retrofit.create(ThreeDsIdentificationCall.class);
        n_2.e(call, "create(...)");
        return new com.albedor.tpmw.mws.v2.threeds.identification.ThreeDsIdentificationApi((CallExecutor) executor, (ThreeDsIdentificationCall) call);
    }

    @Override
    public Object h(Object scope, Object params) {
        return create((vw.a_2) scope, (sw.a_2) params);
    }
}
