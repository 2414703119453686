package app.di3;

import com.albedor.tpmw.mws.v2.authentication.device.EnrollDeviceCall;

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
 * Builds an EnrollDeviceApi per call from a Retrofit proxy and an executor from the scope.
 */
final class EnrollDeviceFactory extends Lambda implements Function2 {
    final Retrofit retrofit;
    EnrollDeviceFactory(Retrofit retrofit) { super(2); this.retrofit = retrofit; }
    public final com.albedor.tpmw.mws.v2.authentication.device.EnrollDeviceApi create(ElementView scope, FactoryParams it) {
        Preconditions2.checkNotNullParameter(scope, "$this$factory");
        Preconditions2.checkNotNullParameter(it, "it");
        // Auth qualifier: device enrollment uses the CallExecutor bound under authQualifier, like
        // the other device and lockscreen authentication factories.
        InstanceQualifier qualifier = QualifierRegistry.INSTANCE.authQualifier();
        CallExecutor executor = (CallExecutor) scope.get(ClassReflection.toKClass(CallExecutor.class), qualifier, null);
        Object service = retrofit.create(EnrollDeviceCall.class);
        Preconditions2.checkNotNullExpressionValue(service, "create(...)");
        EnrollDeviceCall call = (EnrollDeviceCall) service;
        return new com.albedor.tpmw.mws.v2.authentication.device.EnrollDeviceApi(executor, call);
    }
    /**
     * Unchecked casts of both arguments.
     */
    @Override
    public Object invoke2(Object p1, Object p2) { return create((ElementView) p1, (FactoryParams) p2); }
}
