package app.di3;

import com.albedor.tpmw.mws.v2.statementmanagement.GetStatementsApi;
import com.albedor.tpmw.mws.v2.statementmanagement.GetStatementsCall;

import app.request.CallExecutor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

/**
 * Koin definition lambda for GetStatementsApi, built from a resolved CallExecutor and a Retrofit
 * proxy.
 */
final class StatementsFactory extends Lambda implements Function2 {
    final Retrofit retrofit;

    StatementsFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final GetStatementsApi create(Scope factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // Resolved with the default qualifier, so statements go through the default CallExecutor
        // binding, not the auth-qualified one.
        Qualifier qualifier = QualifierRegistry.INSTANCE.getSessionExecutor();
        CallExecutor callExecutor = (CallExecutor) factory.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), qualifier, null);
        Object service = this.retrofit.create(GetStatementsCall.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        return new GetStatementsApi(callExecutor, (GetStatementsCall) service);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        // Delegates the erased Function2 call to create.
        return create((Scope) receiver, (org.koin.core.parameter.ParametersHolder) params);
    }
}
