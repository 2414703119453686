package app.di3;

import com.albedor.tpmw.mws.v2.clicktopay.ClickToPayCardStatesCall;

import app.request.CallExecutor;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import retrofit2.Retrofit;

/**
 * Builds a ClickToPayCardStatesClient from the shared Retrofit and a CallExecutor resolved from
 * the scope. Every create call returns a new client.
 */
final class ClickToPayCardStatesDefinition extends Lambda implements kotlin.jvm.functions.Function2 {
    final Retrofit retrofit;

    ClickToPayCardStatesDefinition(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final com.albedor.tpmw.mws.v2.clicktopay.ClickToPayCardStatesClient create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // This uses the default qualifier. The authentication definitions use the auth qualifier
        // instead.
        org.koin.core.qualifier.StringQualifier qualifier = QualifierRegistry.INSTANCE.getSessionExecutor();
        Object executor = scope.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), qualifier, null);
        Object call = this.retrofit.create(ClickToPayCardStatesCall.class);
        Intrinsics.checkNotNullExpressionValue(call, "create(...)");
        return new com.albedor.tpmw.mws.v2.clicktopay.ClickToPayCardStatesClient((CallExecutor) executor, (ClickToPayCardStatesCall) call);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
    }
}
