package app.di3;

import com.albedor.tpmw.mws.v2.authentication.device.StartDeviceAuthCall;

import app.reflect.ClassReflection;
import app.reflect.Lambda;
import app.reflect.Preconditions2;
import app.request.CallExecutor;
import functional.Function2;
import markers.ElementView;
import params.FactoryParams;
import qualifiers.InstanceQualifier;
import retrofit2.Retrofit;

/**
 * Builds a StartDeviceAuthApi per call around a Retrofit proxy of StartDeviceAuthCall.
 */
final class StartDeviceAuthFactory extends Lambda implements Function2 {
    final Retrofit retrofit;
    StartDeviceAuthFactory(Retrofit retrofit) { super(2); this.retrofit = retrofit; }
    public final com.albedor.tpmw.mws.v2.authentication.device.StartDeviceAuthApi create(ElementView scope, FactoryParams it) {
        Preconditions2.checkNotNullParameter(scope, "$this$factory");
        Preconditions2.checkNotNullParameter(it, "it");
        // Auth qualifier rather than default: starting device authentication goes through the
        // CallExecutor bound under authQualifier.
        InstanceQualifier qualifier = QualifierRegistry.INSTANCE.authQualifier();
        CallExecutor executor = (CallExecutor) scope.get(ClassReflection.toKClass(CallExecutor.class), qualifier, null);
        Object service = retrofit.create(StartDeviceAuthCall.class);
        // Fails fast on a null proxy.
        Preconditions2.checkNotNullExpressionValue(service, "create(...)");
        StartDeviceAuthCall call = (StartDeviceAuthCall) service;
        return new com.albedor.tpmw.mws.v2.authentication.device.StartDeviceAuthApi(executor, call);
    }
    @Override
    public Object invoke2(Object p1, Object p2) { return create((ElementView) p1, (FactoryParams) p2); }
}
