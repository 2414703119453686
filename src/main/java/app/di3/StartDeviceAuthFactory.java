package app.di3;

import com.albedor.tpmw.mws.v2.authentication.device.StartDeviceAuthCall;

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
 * Builds a StartDeviceAuthApi per call around a Retrofit proxy of StartDeviceAuthCall.
 */
final class StartDeviceAuthFactory extends Lambda implements Function2 {
    final Retrofit retrofit;
    StartDeviceAuthFactory(Retrofit retrofit) { super(2); this.retrofit = retrofit; }
    public final com.albedor.tpmw.mws.v2.authentication.device.StartDeviceAuthApi create(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Auth qualifier rather than default: starting device authentication goes through the
        // CallExecutor bound under authQualifier.
        Qualifier qualifier = QualifierRegistry.INSTANCE.getAuthFlowExecutor();
        CallExecutor executor = (CallExecutor) scope.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), qualifier, null);
        Object service = retrofit.create(StartDeviceAuthCall.class);
        // Fails fast on a null proxy.
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        StartDeviceAuthCall call = (StartDeviceAuthCall) service;
        return new com.albedor.tpmw.mws.v2.authentication.device.StartDeviceAuthApi(executor, call);
    }
    @Override
    public Object invoke(Object p1, Object p2) { return create((Scope) p1, (ParametersHolder) p2); }
}
