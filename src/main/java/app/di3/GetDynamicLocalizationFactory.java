package app.di3;

import com.albedor.tpmw.mws.v2.dynamiclocalization.GetDynamicLocalizationCall;
import com.albedor.tpmw.mws.v2.dynamiclocalization.DynamicLocalizationService;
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
 * Factory for DynamicLocalizationService around GetDynamicLocalizationCall. It resolves the default-qualified
 * CallExecutor, so it shares that executor with the configuration and card calls, not with the
 * auth flows.
 */
final class GetDynamicLocalizationFactory extends Lambda implements Function2 {
    final Retrofit retrofit;

    GetDynamicLocalizationFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final DynamicLocalizationService create(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        Qualifier confirmationThrottler = QualifierRegistry.INSTANCE.getSessionExecutor();
        CallExecutor callExecutor =
                (CallExecutor) factory.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), confirmationThrottler, null);
        // A new service proxy is created per resolution. The Retrofit instance captured at
        // construction decides the endpoint setup.
        Object create = retrofit.create(GetDynamicLocalizationCall.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return new DynamicLocalizationService(callExecutor, (GetDynamicLocalizationCall) create);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return create((Scope) receiver, (ParametersHolder) params);
    }
}
