package app.di3;

import com.albedor.tpmw.mws.v2.cards.BlockCardCall;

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
 * Each call returns a new BlockCardClient; the Retrofit instance is fixed at construction.
 */
final class BlockCardFactory extends Lambda implements Function2 {
    final Retrofit retrofit;
    BlockCardFactory(Retrofit retrofit) { super(2); this.retrofit = retrofit; }
    public final com.albedor.tpmw.mws.v2.cards.BlockCardClient create(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Default qualifier, as for the other card factories; the executor is looked up anew on
        // every call.
        Qualifier qualifier = QualifierRegistry.INSTANCE.getSessionExecutor();
        CallExecutor executor = (CallExecutor) scope.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), qualifier, null);
        Object service = retrofit.create(BlockCardCall.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        BlockCardCall call = (BlockCardCall) service;
        return new com.albedor.tpmw.mws.v2.cards.BlockCardClient(executor, call);
    }
    /**
     * Casts are unchecked here; wrong argument types throw ClassCastException.
     */
    @Override
    public Object invoke(Object p1, Object p2) { return create((Scope) p1, (ParametersHolder) p2); }
}
