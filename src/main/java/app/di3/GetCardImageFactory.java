package app.di3;

import com.albedor.tpmw.mws.v2.cards.GetCardImageCall;
import com.albedor.tpmw.mws.v2.cards.CardImageClient;
import app.request.CallExecutor;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import retrofit2.Retrofit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Factory for CardImageClient wrapping GetCardImageCall. It uses the default-qualified CallExecutor and
 * creates a new Retrofit service proxy on every resolution.
 */
final class GetCardImageFactory extends Lambda implements Function2 {
    final Retrofit retrofit;

    GetCardImageFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final CardImageClient create(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        Qualifier confirmationThrottler = QualifierRegistry.INSTANCE.getSessionExecutor();
        CallExecutor callExecutor =
                (CallExecutor) factory.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), confirmationThrottler, null);
        // The null check stops the lookup before the cast if Retrofit returns nothing, so CardImageClient
        // never receives a null service.
        Object create = retrofit.create(GetCardImageCall.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return new CardImageClient(callExecutor, (GetCardImageCall) create);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return create((Scope) receiver, (ParametersHolder) params);
    }
}
