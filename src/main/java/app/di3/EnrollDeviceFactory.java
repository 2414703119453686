package app.di3;

import com.albedor.tpmw.mws.v2.authentication.device.EnrollDeviceCall;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.request.CallExecutor;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import retrofit2.Retrofit;

/**
 * Builds an EnrollDeviceApi per call from a Retrofit proxy and an executor from the scope.
 */
final class EnrollDeviceFactory extends Lambda implements Function2 {
    final Retrofit retrofit;
    EnrollDeviceFactory(Retrofit retrofit) { super(2); this.retrofit = retrofit; }
    public final com.albedor.tpmw.mws.v2.authentication.device.EnrollDeviceApi create(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Auth qualifier: device enrollment uses the CallExecutor bound under authQualifier, like
        // the other device and lockscreen authentication factories.
        Qualifier qualifier = QualifierRegistry.INSTANCE.getAuthFlowExecutor();
        CallExecutor executor = (CallExecutor) scope.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), qualifier, null);
        Object service = retrofit.create(EnrollDeviceCall.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        EnrollDeviceCall call = (EnrollDeviceCall) service;
        return new com.albedor.tpmw.mws.v2.authentication.device.EnrollDeviceApi(executor, call);
    }
    /**
     * Unchecked casts of both arguments.
     */
    @Override
    public Object invoke(Object p1, Object p2) { return create((Scope) p1, (ParametersHolder) p2); }
}
