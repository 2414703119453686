package app.di3;

import com.albedor.tpmw.mws.v2.authentication.credentials.StartCredentialsAuthApi;
import com.albedor.tpmw.mws.v2.authentication.credentials.StartCredentialsAuthCall;

import app.request.CallExecutor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

/**
 * Koin definition lambda for StartCredentialsAuthApi; the Retrofit instance is captured once, and
 * a new proxy is created per call.
 */
final class StartCredentialsAuthFactory extends Lambda implements Function2 {
    final Retrofit retrofit;

    StartCredentialsAuthFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final StartCredentialsAuthApi create(Scope factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // Credential authentication uses the auth qualifier, so it resolves the auth-qualified
        // CallExecutor binding shared by the other authentication factories.
        Qualifier qualifier = QualifierRegistry.INSTANCE.getAuthFlowExecutor();
        CallExecutor callExecutor = (CallExecutor) factory.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), qualifier, null);
        Object service = this.retrofit.create(StartCredentialsAuthCall.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        return new StartCredentialsAuthApi(callExecutor, (StartCredentialsAuthCall) service);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        // The casts fail with ClassCastException on wrong argument types.
        return create((Scope) receiver, (org.koin.core.parameter.ParametersHolder) params);
    }
}
