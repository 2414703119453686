package app.di3;

import com.albedor.tpmw.mws.v2.cards.GetCardImageCall;
import com.albedor.tpmw.mws.v2.cards.d_2;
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
 * Factory for d_2 wrapping GetCardImageCall. It uses the default-qualified CallExecutor and
 * creates a new Retrofit service proxy on every resolution.
 */
final class GetCardImageFactory extends Lambda implements Function2 {
    final Retrofit retrofit;

    GetCardImageFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final d_2 create(ElementView factory, FactoryParams it) {
        Preconditions2.checkNotNullParameter(factory, "$this$factory");
        Preconditions2.checkNotNullParameter(it, "it");
        InstanceQualifier confirmationThrottler = Qualifiers.defaultQualifier();
        CallExecutor callExecutor =
                (CallExecutor) factory.get(Reflections.kClassOf(CallExecutor.class), confirmationThrottler, null);
        // The null check stops the lookup before the cast if Retrofit returns nothing, so d_2
        // never receives a null service.
        Object create = retrofit.create(GetCardImageCall.class);
        Preconditions2.checkNotNullExpressionValue(create, "create(...)");
        return new d_2(callExecutor, (GetCardImageCall) create);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return create((ElementView) receiver, (FactoryParams) params);
    }
}
