package app.di3;

import com.albedor.tpmw.mws.v2.authentication.biometrics.StartBiometricAuthCall;

import app.request.CallExecutor;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import retrofit2.Retrofit;

/**
 * Builds a StartBiometricAuthApi from the shared Retrofit and a CallExecutor resolved from the
 * scope. Every create call returns a new instance.
 */
final class StartBiometricAuthDefinition extends Lambda implements kotlin.jvm.functions.Function2 {
    final Retrofit retrofit;

    StartBiometricAuthDefinition(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final com.albedor.tpmw.mws.v2.authentication.biometrics.StartBiometricAuthApi create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // This uses the auth qualifier, so the executor is the auth-qualified binding rather than
        // the default one.
        org.koin.core.qualifier.StringQualifier qualifier = QualifierRegistry.INSTANCE.getAuthFlowExecutor();
        Object executor = scope.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), qualifier, null);
        Object call = this.retrofit.create(StartBiometricAuthCall.class);
        Intrinsics.checkNotNullExpressionValue(call, "create(...)");
        return new com.albedor.tpmw.mws.v2.authentication.biometrics.StartBiometricAuthApi((CallExecutor) executor, (StartBiometricAuthCall) call);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
    }
}
