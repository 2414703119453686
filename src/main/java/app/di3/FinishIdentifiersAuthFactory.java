package app.di3;

import com.albedor.tpmw.mws.v2.authentication.identifiers.FinishIdentifiersAuthCall;
import com.albedor.tpmw.mws.v2.authentication.identifiers.FinishIdentifiersAuthRepository;

import app.request.CallExecutor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

/**
 * Koin definition lambda for FinishIdentifiersAuthRepository, the counterpart of
 * StartIdentifiersAuthFactory.
 */
final class FinishIdentifiersAuthFactory extends Lambda implements Function2 {
    final Retrofit retrofit;

    FinishIdentifiersAuthFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final FinishIdentifiersAuthRepository create(Scope factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // Keep the same auth qualifier as the start step so both steps of the identifiers flow use
        // one executor binding.
        Qualifier qualifier = QualifierRegistry.INSTANCE.getAuthFlowExecutor();
        CallExecutor callExecutor = (CallExecutor) factory.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), qualifier, null);
        Object service = this.retrofit.create(FinishIdentifiersAuthCall.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        // A new repository is built on every invocation; it is not cached here.
        return new FinishIdentifiersAuthRepository(callExecutor, (FinishIdentifiersAuthCall) service);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return create((Scope) receiver, (org.koin.core.parameter.ParametersHolder) params);
    }
}
