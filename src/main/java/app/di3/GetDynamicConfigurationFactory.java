package app.di3;

import com.albedor.tpmw.mws.v2.dynamicconfiguration.GetDynamicConfigurationCall;
import com.albedor.tpmw.mws.v2.dynamicconfiguration.DynamicConfigurationService;
import app.request.CallExecutor;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import retrofit2.Retrofit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Factory for the dynamic configuration call wrapper DynamicConfigurationService. It uses the default-qualified
 * CallExecutor, and the Retrofit instance is supplied when the definition is built.
 */
final class GetDynamicConfigurationFactory extends Lambda implements Function2 {
    final Retrofit retrofit;

    GetDynamicConfigurationFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final DynamicConfigurationService create(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        Qualifier confirmationThrottler = QualifierRegistry.INSTANCE.getSessionExecutor();
        CallExecutor callExecutor =
                (CallExecutor) factory.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), confirmationThrottler, null);
        // Each call creates a new GetDynamicConfigurationCall proxy. The non-null check fails
        // fast, with the expression text, before the cast and constructor run.
        Object create = retrofit.create(GetDynamicConfigurationCall.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return new DynamicConfigurationService(callExecutor, (GetDynamicConfigurationCall) create);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return create((Scope) receiver, (ParametersHolder) params);
    }
}
