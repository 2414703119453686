package app.di3;

import com.albedor.tpmw.mws.v2.cards.FetchBlockCardStateCall;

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
 * A new FetchBlockCardStateClient per call; only the Retrofit instance is shared between calls.
 */
final class FetchBlockCardStateFactory extends Lambda implements Function2 {
    final Retrofit retrofit;
    FetchBlockCardStateFactory(Retrofit retrofit) { super(2); this.retrofit = retrofit; }
    public final com.albedor.tpmw.mws.v2.cards.FetchBlockCardStateClient create(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Uses the default-qualified executor, matching the block and unblock card factories.
        Qualifier qualifier = QualifierRegistry.INSTANCE.getSessionExecutor();
        CallExecutor executor = (CallExecutor) scope.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), qualifier, null);
        Object service = retrofit.create(FetchBlockCardStateCall.class);
        // A null proxy is rejected here before the cast.
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        FetchBlockCardStateCall call = (FetchBlockCardStateCall) service;
        return new com.albedor.tpmw.mws.v2.cards.FetchBlockCardStateClient(executor, call);
    }
    @Override
    public Object invoke(Object p1, Object p2) { return create((Scope) p1, (ParametersHolder) p2); }
}
