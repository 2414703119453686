package app.di3;

import com.albedor.tpmw.mws.v2.custom.CustomCall;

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
 * Builds a CustomCallService per call from a Retrofit proxy of CustomCall.
 */
final class CustomCallFactory extends Lambda implements Function2 {
    final Retrofit retrofit;
    CustomCallFactory(Retrofit retrofit) { super(2); this.retrofit = retrofit; }
    public final com.albedor.tpmw.mws.v2.custom.CustomCallService create(ElementView scope, FactoryParams it) {
        Preconditions2.checkNotNullParameter(scope, "$this$factory");
        Preconditions2.checkNotNullParameter(it, "it");
        // Takes the auth-qualified CallExecutor; swapping to defaultQualifier would route these
        // calls through a different executor binding.
        InstanceQualifier qualifier = QualifierRegistry.INSTANCE.authQualifier();
        CallExecutor executor = (CallExecutor) scope.get(ClassReflection.toKClass(CallExecutor.class), qualifier, null);
        Object service = retrofit.create(CustomCall.class);
        // Rejects a null proxy before the cast.
        Preconditions2.checkNotNullExpressionValue(service, "create(...)");
        CustomCall call = (CustomCall) service;
        return new com.albedor.tpmw.mws.v2.custom.CustomCallService(executor, call);
    }
    @Override
    public Object invoke2(Object p1, Object p2) { return create((ElementView) p1, (FactoryParams) p2); }
}
