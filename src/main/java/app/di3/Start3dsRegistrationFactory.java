package app.di3;

import com.albedor.tpmw.mws.v2.threeds.registration.Start3dsRegistrationCall;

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
 * Arity 2 passed to Lambda matches the scope and params taken by invoke2; a new
 * Start3dsRegistrationApi is built per call.
 */
final class Start3dsRegistrationFactory extends Lambda implements Function2 {
    final Retrofit retrofit;
    Start3dsRegistrationFactory(Retrofit retrofit) { super(2); this.retrofit = retrofit; }
    public final com.albedor.tpmw.mws.v2.threeds.registration.Start3dsRegistrationApi create(ElementView scope, FactoryParams it) {
        Preconditions2.checkNotNullParameter(scope, "$this$factory");
        Preconditions2.checkNotNullParameter(it, "it");
        // Resolves the executor under the default qualifier; the lookup happens on every call, not
        // once at construction.
        InstanceQualifier qualifier = QualifierRegistry.INSTANCE.defaultQualifier();
        CallExecutor executor = (CallExecutor) scope.get(ClassReflection.toKClass(CallExecutor.class), qualifier, null);
        Object service = retrofit.create(Start3dsRegistrationCall.class);
        // A null proxy from Retrofit is rejected here, before the cast.
        Preconditions2.checkNotNullExpressionValue(service, "create(...)");
        Start3dsRegistrationCall call = (Start3dsRegistrationCall) service;
        return new com.albedor.tpmw.mws.v2.threeds.registration.Start3dsRegistrationApi(executor, call);
    }
    @Override
    public Object invoke2(Object p1, Object p2) { return create((ElementView) p1, (FactoryParams) p2); }
}
