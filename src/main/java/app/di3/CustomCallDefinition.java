package app.di3;

import com.albedor.tpmw.mws.v2.custom.CustomCall;

import app.request.CallExecutor;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import retrofit2.Retrofit;

/**
 * Builds a CustomCallService from the shared Retrofit and a CallExecutor resolved from the scope.
 * Every create call returns a new service.
 */
final class CustomCallDefinition extends Lambda implements kotlin.jvm.functions.Function2 {
    final Retrofit retrofit;

    CustomCallDefinition(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final com.albedor.tpmw.mws.v2.custom.CustomCallService create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // This uses the default qualifier, so the executor comes from the default-qualified
        // binding.
        org.koin.core.qualifier.StringQualifier qualifier = QualifierRegistry.INSTANCE.getSessionExecutor();
        Object executor = scope.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), qualifier, null);
        Object call = this.retrofit.create(CustomCall.class);
        Intrinsics.checkNotNullExpressionValue(call, "create(...)");
        return new com.albedor.tpmw.mws.v2.custom.CustomCallService((CallExecutor) executor, (CustomCall) call);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
    }
}
