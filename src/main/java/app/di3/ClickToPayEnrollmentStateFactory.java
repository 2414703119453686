package app.di3;

import com.albedor.tpmw.mws.v2.clicktopay.ClickToPayEnrollmentStateCall;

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
 * Each call builds a new client; only the Retrofit instance is shared across calls.
 */
final class ClickToPayEnrollmentStateFactory extends Lambda implements Function2 {
    final Retrofit retrofit;
    ClickToPayEnrollmentStateFactory(Retrofit retrofit) { super(2); this.retrofit = retrofit; }
    public final com.albedor.tpmw.mws.v2.clicktopay.ClickToPayEnrollmentStateClient create(ElementView scope, FactoryParams it) {
        Preconditions2.checkNotNullParameter(scope, "$this$factory");
        Preconditions2.checkNotNullParameter(it, "it");
        // Default qualifier: this client gets the CallExecutor bound under it, not the one under
        // the auth qualifier.
        InstanceQualifier qualifier = QualifierRegistry.INSTANCE.defaultQualifier();
        CallExecutor executor = (CallExecutor) scope.get(ClassReflection.toKClass(CallExecutor.class), qualifier, null);
        Object service = retrofit.create(ClickToPayEnrollmentStateCall.class);
        Preconditions2.checkNotNullExpressionValue(service, "create(...)");
        ClickToPayEnrollmentStateCall call = (ClickToPayEnrollmentStateCall) service;
        return new com.albedor.tpmw.mws.v2.clicktopay.ClickToPayEnrollmentStateClient(executor, call);
    }
    /**
     * Casts fail with ClassCastException if the arguments are not an ElementView and a
     * FactoryParams.
     */
    @Override
    public Object invoke2(Object p1, Object p2) { return create((ElementView) p1, (FactoryParams) p2); }
}
