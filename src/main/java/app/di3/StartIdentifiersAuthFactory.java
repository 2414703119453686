package app.di3;

import com.albedor.tpmw.mws.v2.authentication.identifiers.StartIdentifiersAuthCall;
import com.albedor.tpmw.mws.v2.authentication.identifiers.StartIdentifiersAuthRepository;

import app.request.CallExecutor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

/**
 * Koin definition lambda for StartIdentifiersAuthRepository; super(2) fixes the arity to the
 * Function2 contract.
 */
final class StartIdentifiersAuthFactory extends Lambda implements Function2 {
    final Retrofit retrofit;

    StartIdentifiersAuthFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final StartIdentifiersAuthRepository create(Scope factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // The auth qualifier selects the CallExecutor bound for authentication traffic, shared
        // with the finish step of this flow.
        Qualifier qualifier = QualifierRegistry.INSTANCE.getAuthFlowExecutor();
        CallExecutor callExecutor = (CallExecutor) factory.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), qualifier, null);
        Object service = this.retrofit.create(StartIdentifiersAuthCall.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        // The executor comes first and the proxy second in this constructor.
        return new StartIdentifiersAuthRepository(callExecutor, (StartIdentifiersAuthCall) service);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return create((Scope) receiver, (org.koin.core.parameter.ParametersHolder) params);
    }
}
