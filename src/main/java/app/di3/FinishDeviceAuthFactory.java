package app.di3;

import com.albedor.tpmw.mws.v2.authentication.device.FinishDeviceAuthCall;
import com.albedor.tpmw.mws.v2.authentication.device.FinishDeviceAuthApi;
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
 * Factory for FinishDeviceAuthApi around the FinishDeviceAuthCall Retrofit service. The auth-flow qualified
 * CallExecutor is used, unlike the default executor used by the card and configuration calls.
 */
final class FinishDeviceAuthFactory extends Lambda implements Function2 {
    final Retrofit retrofit;

    FinishDeviceAuthFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final FinishDeviceAuthApi create(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        Qualifier confirmationThrottler = QualifierRegistry.INSTANCE.getAuthFlowExecutor();
        CallExecutor callExecutor =
                (CallExecutor) factory.get(Reflection.getOrCreateKotlinClass(CallExecutor.class),
                        confirmationThrottler, null);
        // Retrofit builds a proxy on each create call, so every factory invocation gets a fresh
        // service object. The null check only guards the Java-side cast.
        Object create = retrofit.create(FinishDeviceAuthCall.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return new FinishDeviceAuthApi(callExecutor, (FinishDeviceAuthCall) create);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return create((Scope) receiver, (ParametersHolder) params);
    }
}
