package app.di3;

import com.albedor.tpmw.mws.v2.clicktopay.ClickToPayGetEnrollmentDataCall;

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
 * Builds a fresh ClickToPayEnrollmentDataClient per call from the shared Retrofit and the scope's
 * default-qualified CallExecutor.
 */
final class ClickToPayGetEnrollmentDataFactory extends Lambda implements Function2 {
    final Retrofit retrofit;
    ClickToPayGetEnrollmentDataFactory(Retrofit retrofit) { super(2); this.retrofit = retrofit; }
    public final com.albedor.tpmw.mws.v2.clicktopay.ClickToPayEnrollmentDataClient create(ElementView scope, FactoryParams it) {
        // Both arguments must be non-null; a null one throws before anything is resolved.
        Preconditions2.checkNotNullParameter(scope, "$this$factory");
        Preconditions2.checkNotNullParameter(it, "it");
        InstanceQualifier qualifier = QualifierRegistry.INSTANCE.defaultQualifier();
        CallExecutor executor = (CallExecutor) scope.get(ClassReflection.toKClass(CallExecutor.class), qualifier, null);
        // Retrofit.create needs an interface type; the returned proxy turns
        // ClickToPayGetEnrollmentDataCall methods into HTTP requests.
        Object service = retrofit.create(ClickToPayGetEnrollmentDataCall.class);
        Preconditions2.checkNotNullExpressionValue(service, "create(...)");
        ClickToPayGetEnrollmentDataCall call = (ClickToPayGetEnrollmentDataCall) service;
        return new com.albedor.tpmw.mws.v2.clicktopay.ClickToPayEnrollmentDataClient(executor, call);
    }
    @Override
    public Object invoke2(Object p1, Object p2) { return create((ElementView) p1, (FactoryParams) p2); }
}
