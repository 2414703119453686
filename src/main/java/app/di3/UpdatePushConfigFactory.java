package app.di3;

import com.albedor.tpmw.mws.v2.pushconfig.PushConfigService;
import com.albedor.tpmw.mws.v2.pushconfig.UpdatePushConfigCall;

import app.request.CallExecutor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

/**
 * Koin definition lambda building PushConfigService around the UpdatePushConfigCall proxy.
 */
final class UpdatePushConfigFactory extends Lambda implements Function2 {
    final Retrofit retrofit;

    UpdatePushConfigFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final PushConfigService create(Scope factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // Push configuration resolves the auth-qualified executor; a missing binding under that
        // qualifier fails at resolution.
        Qualifier qualifier = QualifierRegistry.INSTANCE.getAuthFlowExecutor();
        CallExecutor callExecutor = (CallExecutor) factory.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), qualifier, null);
        Object service = this.retrofit.create(UpdatePushConfigCall.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        return new PushConfigService(callExecutor, (UpdatePushConfigCall) service);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        // Delegates the erased Function2 call to create; the receiver must be a Scope.
        return create((Scope) receiver, (org.koin.core.parameter.ParametersHolder) params);
    }
}
