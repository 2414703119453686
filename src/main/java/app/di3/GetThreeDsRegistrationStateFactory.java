package app.di3;

import com.albedor.tpmw.mws.v2.threeds.registration.state.GetThreeDsRegistrationStateCall;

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
 * Builds a new ThreeDsRegistrationStateReader for each resolution from the shared Retrofit
 * instance and the scope's default-qualified CallExecutor.
 */
final class GetThreeDsRegistrationStateFactory extends Lambda implements Function2 {
    final Retrofit retrofit;
    GetThreeDsRegistrationStateFactory(Retrofit retrofit) { super(2); this.retrofit = retrofit; }
    /**
     * Arguments are checked non-null first, so a null scope fails before any lookup or proxy
     * creation.
     */
    public final com.albedor.tpmw.mws.v2.threeds.registration.state.ThreeDsRegistrationStateReader create(ElementView scope, FactoryParams it) {
        Preconditions2.checkNotNullParameter(scope, "$this$factory");
        Preconditions2.checkNotNullParameter(it, "it");
        InstanceQualifier qualifier = QualifierRegistry.INSTANCE.defaultQualifier();
        CallExecutor executor = (CallExecutor) scope.get(ClassReflection.toKClass(CallExecutor.class), qualifier, null);
        Object service = retrofit.create(GetThreeDsRegistrationStateCall.class);
        Preconditions2.checkNotNullExpressionValue(service, "create(...)");
        GetThreeDsRegistrationStateCall call = (GetThreeDsRegistrationStateCall) service;
        return new com.albedor.tpmw.mws.v2.threeds.registration.state.ThreeDsRegistrationStateReader(executor, call);
    }
    /**
     * The untyped entry point; it only casts and delegates to create.
     */
    @Override
    public Object invoke2(Object p1, Object p2) { return create((ElementView) p1, (FactoryParams) p2); }
}
