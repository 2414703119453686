package app.di3;

import com.albedor.tpmw.mws.v2.cards.GetCardsCall;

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
 * A new CardsClient per call; the Retrofit instance is the only state kept.
 */
final class GetCardsFactory extends Lambda implements Function2 {
    final Retrofit retrofit;
    GetCardsFactory(Retrofit retrofit) { super(2); this.retrofit = retrofit; }
    public final com.albedor.tpmw.mws.v2.cards.CardsClient create(ElementView scope, FactoryParams it) {
        Preconditions2.checkNotNullParameter(scope, "$this$factory");
        Preconditions2.checkNotNullParameter(it, "it");
        // The default qualifier selects which bound CallExecutor the client uses; the scope lookup
        // runs on every call.
        InstanceQualifier qualifier = QualifierRegistry.INSTANCE.defaultQualifier();
        CallExecutor executor = (CallExecutor) scope.get(ClassReflection.toKClass(CallExecutor.class), qualifier, null);
        Object service = retrofit.create(GetCardsCall.class);
        // Guards the proxy against null before the cast below.
        Preconditions2.checkNotNullExpressionValue(service, "create(...)");
        GetCardsCall call = (GetCardsCall) service;
        return new com.albedor.tpmw.mws.v2.cards.CardsClient(executor, call);
    }
    @Override
    public Object invoke2(Object p1, Object p2) { return create((ElementView) p1, (FactoryParams) p2); }
}
