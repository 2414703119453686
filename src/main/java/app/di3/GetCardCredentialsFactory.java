package app.di3;

import com.albedor.tpmw.mws.v2.cards.GetCardCredentialsRequestV2;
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
 * Factory for GetCardCredentialsRequestV2, built on its nested GetCardCredentialsCall interface.
 * It uses the default-qualified CallExecutor and a fresh proxy on each resolution.
 */
final class GetCardCredentialsFactory extends Lambda implements Function2 {
    final Retrofit retrofit;

    GetCardCredentialsFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final GetCardCredentialsRequestV2 create(ElementView factory, FactoryParams it) {
        Preconditions2.checkNotNullParameter(factory, "$this$factory");
        Preconditions2.checkNotNullParameter(it, "it");
        InstanceQualifier confirmationThrottler = Qualifiers.defaultQualifier();
        CallExecutor callExecutor =
                (CallExecutor) factory.get(Reflections.kClassOf(CallExecutor.class), confirmationThrottler, null);
        // The Retrofit service is the nested interface
        // GetCardCredentialsRequestV2.GetCardCredentialsCall, so Retrofit builds the proxy from
        // that inner type's declarations.
        Object create = retrofit.create(GetCardCredentialsRequestV2.GetCardCredentialsCall.class);
        Preconditions2.checkNotNullExpressionValue(create, "create(...)");
        return new GetCardCredentialsRequestV2(callExecutor,
                (GetCardCredentialsRequestV2.GetCardCredentialsCall) create);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return create((ElementView) receiver, (FactoryParams) params);
    }
}
