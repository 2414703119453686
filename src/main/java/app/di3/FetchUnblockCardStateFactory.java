package app.di3;

import com.albedor.tpmw.mws.v2.cards.FetchUnblockCardStateCall;
import com.albedor.tpmw.mws.v2.cards.FetchUnblockCardStateClient;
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
 * Factory for FetchUnblockCardStateClient around FetchUnblockCardStateCall. It resolves the default-qualified
 * CallExecutor, so it does not share the executor used by the auth-flow factories.
 */
final class FetchUnblockCardStateFactory extends Lambda implements Function2 {
    final Retrofit retrofit;

    FetchUnblockCardStateFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final FetchUnblockCardStateClient create(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        Qualifier confirmationThrottler = QualifierRegistry.INSTANCE.getSessionExecutor();
        CallExecutor callExecutor =
                (CallExecutor) factory.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), confirmationThrottler, null);
        // A new Retrofit proxy is created per invocation. The retrofit instance is fixed at
        // construction, so its base URL and converters apply here.
        Object create = retrofit.create(FetchUnblockCardStateCall.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return new FetchUnblockCardStateClient(callExecutor, (FetchUnblockCardStateCall) create);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return create((Scope) receiver, (ParametersHolder) params);
    }
}
