package app.di3;

import com.albedor.tpmw.mws.v2.cards.FetchUnblockCardStateCall;
import com.albedor.tpmw.mws.v2.cards.c_2;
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
 * Factory for c_2 around FetchUnblockCardStateCall. It resolves the default-qualified
 * CallExecutor, so it does not share the executor used by the auth-flow factories.
 */
final class FetchUnblockCardStateFactory extends Lambda implements Function2 {
    final Retrofit retrofit;

    FetchUnblockCardStateFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final c_2 create(ElementView factory, FactoryParams it) {
        Preconditions2.checkNotNullParameter(factory, "$this$factory");
        Preconditions2.checkNotNullParameter(it, "it");
        InstanceQualifier confirmationThrottler = Qualifiers.defaultQualifier();
        CallExecutor callExecutor =
                (CallExecutor) factory.get(Reflections.kClassOf(CallExecutor.class), confirmationThrottler, null);
        // A new Retrofit proxy is created per invocation. The retrofit instance is fixed at
        // construction, so its base URL and converters apply here.
        Object create = retrofit.create(FetchUnblockCardStateCall.class);
        Preconditions2.checkNotNullExpressionValue(create, "create(...)");
        return new c_2(callExecutor, (FetchUnblockCardStateCall) create);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return create((ElementView) receiver, (FactoryParams) params);
    }
}
