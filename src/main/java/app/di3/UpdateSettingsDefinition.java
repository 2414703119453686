package app.di3;

import com.albedor.tpmw.mws.v2.settings.UpdateSettingsCall;

import app.request.CallExecutor;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import retrofit2.Retrofit;

/**
 * Builds an UpdateSettingsApi from the shared Retrofit and a CallExecutor resolved from the scope.
 * Every create call returns a new instance.
 */
final class UpdateSettingsDefinition extends Lambda implements kotlin.jvm.functions.Function2 {
    final Retrofit retrofit;

    UpdateSettingsDefinition(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final com.albedor.tpmw.mws.v2.settings.UpdateSettingsApi create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // This uses the default qualifier, so the executor comes from the default-qualified
        // binding.
        org.koin.core.qualifier.StringQualifier qualifier = QualifierRegistry.INSTANCE.getSessionExecutor();
        Object executor = scope.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), qualifier, null);
        Object call = this.retrofit.create(UpdateSettingsCall.class);
        Intrinsics.checkNotNullExpressionValue(call, "create(...)");
        return new com.albedor.tpmw.mws.v2.settings.UpdateSettingsApi((CallExecutor) executor, (UpdateSettingsCall) call);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
    }
}
