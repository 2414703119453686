package app.di3;

import com.albedor.tpmw.mws.v2.cards.UnblockCardCall;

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
 * Returns a new UnblockCardClient per call; the Retrofit instance is set once at construction.
 */
final class UnblockCardFactory extends Lambda implements Function2 {
    final Retrofit retrofit;
    UnblockCardFactory(Retrofit retrofit) { super(2); this.retrofit = retrofit; }
    public final com.albedor.tpmw.mws.v2.cards.UnblockCardClient create(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Default qualifier, the same executor binding the block card factory uses.
        Qualifier qualifier = QualifierRegistry.INSTANCE.getSessionExecutor();
        CallExecutor executor = (CallExecutor) scope.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), qualifier, null);
        Object service = retrofit.create(UnblockCardCall.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        UnblockCardCall call = (UnblockCardCall) service;
        return new com.albedor.tpmw.mws.v2.cards.UnblockCardClient(executor, call);
    }
    /**
     * The casts throw ClassCastException for arguments of other types.
     */
    @Override
    public Object invoke(Object p1, Object p2) { return create((Scope) p1, (ParametersHolder) p2); }
}
