package app.di3;

import com.albedor.tpmw.mws.v2.dynamicconfiguration.GetDynamicConfigurationCall;
import com.albedor.tpmw.mws.v2.dynamicconfiguration.a_2;
import app.request.CallExecutor;
import functions.Function2;
import markers.ElementView;
import parameters.FactoryParams;
import qualifier.InstanceQualifier;
import retrofit2.Retrofit;
import validation.Lambda;
import validation.Preconditions2;
import validation.Reflections;

/**
 * Factory for the dynamic configuration call wrapper a_2. It uses the default-qualified
 * CallExecutor, and the Retrofit instance is supplied when the definition is built.
 */
final class GetDynamicConfigurationFactory extends Lambda implements Function2 {
    final Retrofit retrofit;

    GetDynamicConfigurationFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final a_2 create(ElementView factory, FactoryParams it) {
        Preconditions2.checkNotNullParameter(factory, "$this$factory");
        Preconditions2.checkNotNullParameter(it, "it");
        InstanceQualifier confirmationThrottler = Qualifiers.defaultQualifier();
        CallExecutor callExecutor =
                (CallExecutor) factory.get(Reflections.kClassOf(CallExecutor.class), confirmationThrottler, null);
        // Each call creates a new GetDynamicConfigurationCall proxy. The non-null check fails
        // fast, with the expression text, before the cast and constructor run.
        Object create = retrofit.create(GetDynamicConfigurationCall.class);
        Preconditions2.checkNotNullExpressionValue(create, "create(...)");
        return new a_2(callExecutor, (GetDynamicConfigurationCall) create);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return create((ElementView) receiver, (FactoryParams) params);
    }
}
