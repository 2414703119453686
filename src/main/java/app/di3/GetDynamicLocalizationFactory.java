package app.di3;

import com.albedor.tpmw.mws.v2.dynamiclocalization.GetDynamicLocalizationCall;
import com.albedor.tpmw.mws.v2.dynamiclocalization.a_2;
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
 * Factory for a_2 around GetDynamicLocalizationCall. It resolves the default-qualified
 * CallExecutor, so it shares that executor with the configuration and card calls, not with the
 * auth flows.
 */
final class GetDynamicLocalizationFactory extends Lambda implements Function2 {
    final Retrofit retrofit;

    GetDynamicLocalizationFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final a_2 create(ElementView factory, FactoryParams it) {
        Preconditions2.checkNotNullParameter(factory, "$this$factory");
        Preconditions2.checkNotNullParameter(it, "it");
        InstanceQualifier confirmationThrottler = Qualifiers.defaultQualifier();
        CallExecutor callExecutor =
                (CallExecutor) factory.get(Reflections.kClassOf(CallExecutor.class), confirmationThrottler, null);
        // A new service proxy is created per resolution. The Retrofit instance captured at
        // construction decides the endpoint setup.
        Object create = retrofit.create(GetDynamicLocalizationCall.class);
        Preconditions2.checkNotNullExpressionValue(create, "create(...)");
        return new a_2(callExecutor, (GetDynamicLocalizationCall) create);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return create((ElementView) receiver, (FactoryParams) params);
    }
}
