package app.di3;

import com.albedor.tpmw.mws.v2.authentication.biometrics.FinishBiometricAuthCall;

import app.request.CallExecutor;
import pt.a0_2;
import pt.n_2;
import pt.p_2;

import retrofit2.Retrofit;

/**
 * Builds a FinishBiometricAuthApi from the shared Retrofit and a CallExecutor resolved from the
 * scope. Every create call returns a new instance.
 */
final class FinishBiometricAuthDefinition extends p_2 implements ot.p_2 {
    final Retrofit retrofit;

    FinishBiometricAuthDefinition(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final com.albedor.tpmw.mws.v2.authentication.biometrics.FinishBiometricAuthApi create(vw.a_2 scope, sw.a_2 params) {
        n_2.f(scope, "$this$factory");
        n_2.f(params, "it");
        // This uses the auth qualifier, so the executor comes from the auth-qualified binding, not
        // the default one.
        tw.c_2 qualifier = QualifierRegistry.qualifiers.authQualifier();
        Object executor = scope.b(a0_2.b(CallExecutor.class), qualifier, null);
        Object call = this.retrofit.create(FinishBiometricAuthCall.class);
        n_2.e(call, "create(...)");
        return new com.albedor.tpmw.mws.v2.authentication.biometrics.FinishBiometricAuthApi((CallExecutor) executor, (FinishBiometricAuthCall) call);
    }

    @Override
    public Object h(Object scope, Object params) {
        return create((vw.a_2) scope, (sw.a_2) params);
    }
}
