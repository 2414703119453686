package app.di3;

import com.albedor.tpmw.mws.v2.authentication.documentsigning.FinishDocumentSigningAuthApi;
import com.albedor.tpmw.mws.v2.authentication.documentsigning.FinishDocumentSigningAuthCall;

import app.request.CallExecutor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

/**
 * Koin definition lambda that builds a FinishDocumentSigningAuthApi; the arity passed to Lambda
 * must stay 2 to match Function2.
 */
final class FinishDocumentSigningAuthFactory extends Lambda implements Function2 {
    final Retrofit retrofit;

    FinishDocumentSigningAuthFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final FinishDocumentSigningAuthApi create(Scope factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // Uses the auth qualifier, so this API gets the CallExecutor registered under it, not the
        // default one.
        Qualifier qualifier = QualifierRegistry.INSTANCE.getAuthFlowExecutor();
        CallExecutor callExecutor = (CallExecutor) factory.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), qualifier, null);
        // Retrofit builds a proxy for the interface; each resolution creates a new proxy.
        Object service = this.retrofit.create(FinishDocumentSigningAuthCall.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        return new FinishDocumentSigningAuthApi(callExecutor, (FinishDocumentSigningAuthCall) service);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        // The casts throw ClassCastException if Koin passes anything but a Scope and an org.koin.core.parameter.ParametersHolder.
        return create((Scope) receiver, (org.koin.core.parameter.ParametersHolder) params);
    }
}
