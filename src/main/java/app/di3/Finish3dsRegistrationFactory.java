package app.di3;

import com.albedor.tpmw.mws.v2.threeds.registration.Finish3dsRegistrationCall;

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
 * Produces a new Finish3dsRegistrationApi per call; the only state held here is the Retrofit
 * instance given at construction.
 */
final class Finish3dsRegistrationFactory extends Lambda implements Function2 {
    final Retrofit retrofit;
    Finish3dsRegistrationFactory(Retrofit retrofit) { super(2); this.retrofit = retrofit; }
    public final com.albedor.tpmw.mws.v2.threeds.registration.Finish3dsRegistrationApi create(ElementView scope, FactoryParams it) {
        Preconditions2.checkNotNullParameter(scope, "$this$factory");
        Preconditions2.checkNotNullParameter(it, "it");
        // Uses the default-qualified executor, unlike the lockscreen and device authentication
        // factories, which take the auth-qualified one.
        InstanceQualifier qualifier = QualifierRegistry.INSTANCE.defaultQualifier();
        CallExecutor executor = (CallExecutor) scope.get(ClassReflection.toKClass(CallExecutor.class), qualifier, null);
        Object service = retrofit.create(Finish3dsRegistrationCall.class);
        Preconditions2.checkNotNullExpressionValue(service, "create(...)");
        Finish3dsRegistrationCall call = (Finish3dsRegistrationCall) service;
        return new com.albedor.tpmw.mws.v2.threeds.registration.Finish3dsRegistrationApi(executor, call);
    }
    /**
     * Unchecked casts; the caller must pass an ElementView and a FactoryParams.
     */
    @Override
    public Object invoke2(Object p1, Object p2) { return create((ElementView) p1, (FactoryParams) p2); }
}
