package app.di3;

import com.albedor.tpmw.mws.v2.messages.SendReadReceiptsRequestV2;

import app.request.CallExecutor;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import retrofit2.Retrofit;

/**
 * Builds a SendReadReceiptsRequestV2 around its nested CreateSendReadReceiptsCall interface. Every
 * create call returns a new request object.
 */
final class SendReadReceiptsRequestDefinition extends Lambda implements kotlin.jvm.functions.Function2 {
    final Retrofit retrofit;

    SendReadReceiptsRequestDefinition(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final SendReadReceiptsRequestV2 create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // This uses the default qualifier, so the executor comes from the default-qualified
        // binding.
        org.koin.core.qualifier.StringQualifier qualifier = QualifierRegistry.INSTANCE.getSessionExecutor();
        Object executor = scope.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), qualifier, null);
        // Retrofit.create needs an interface and proxies the nested call type.
        Object call = this.retrofit.create(SendReadReceiptsRequestV2.CreateSendReadReceiptsCall.class);
        Intrinsics.checkNotNullExpressionValue(call, "create(...)");
        return new SendReadReceiptsRequestV2((CallExecutor) executor, (SendReadReceiptsRequestV2.CreateSendReadReceiptsCall) call);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
    }
}
