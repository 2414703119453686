package app.di3;

import com.albedor.tpmw.mws.v2.cards.GetCardsCall;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.request.CallExecutor;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import retrofit2.Retrofit;

/**
 * A new CardsClient per call; the Retrofit instance is the only state kept.
 */
final class GetCardsFactory extends Lambda implements Function2 {
    final Retrofit retrofit;
    GetCardsFactory(Retrofit retrofit) { super(2); this.retrofit = retrofit; }
    public final com.albedor.tpmw.mws.v2.cards.CardsClient create(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The default qualifier selects which bound CallExecutor the client uses; the scope lookup
        // runs on every call.
        Qualifier qualifier = QualifierRegistry.INSTANCE.getSessionExecutor();
        CallExecutor executor = (CallExecutor) scope.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), qualifier, null);
        Object service = retrofit.create(GetCardsCall.class);
        // Guards the proxy against null before the cast below.
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        GetCardsCall call = (GetCardsCall) service;
        return new com.albedor.tpmw.mws.v2.cards.CardsClient(executor, call);
    }
    @Override
    public Object invoke(Object p1, Object p2) { return create((Scope) p1, (ParametersHolder) p2); }
}
