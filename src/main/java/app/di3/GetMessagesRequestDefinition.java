package app.di3;

import com.albedor.tpmw.mws.v2.messages.GetMessagesRequestV2;

import app.request.CallExecutor;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import retrofit2.Retrofit;

/**
 * Builds a GetMessagesRequestV2 around its nested GetMessagesCall interface. Every create call
 * returns a new request object.
 */
final class GetMessagesRequestDefinition extends Lambda implements kotlin.jvm.functions.Function2 {
    final Retrofit retrofit;

    GetMessagesRequestDefinition(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final GetMessagesRequestV2 create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // This uses the default qualifier, so the executor comes from the default-qualified
        // binding.
        org.koin.core.qualifier.StringQualifier qualifier = QualifierRegistry.INSTANCE.getSessionExecutor();
        Object executor = scope.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), qualifier, null);
        // Retrofit.create needs an interface and builds a proxy for the nested call type.
        Object call = this.retrofit.create(GetMessagesRequestV2.GetMessagesCall.class);
        Intrinsics.checkNotNullExpressionValue(call, "create(...)");
        return new GetMessagesRequestV2((CallExecutor) executor, (GetMessagesRequestV2.GetMessagesCall) call);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
    }
}
