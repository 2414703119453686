package app.di3;

import com.albedor.tpmw.mws.v2.cards.BlockCardCall;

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
 * Each call returns a new BlockCardClient; the Retrofit instance is fixed at construction.
 */
final class BlockCardFactory extends Lambda implements Function2 {
    final Retrofit retrofit;
    BlockCardFactory(Retrofit retrofit) { super(2); this.retrofit = retrofit; }
    public final com.albedor.tpmw.mws.v2.cards.BlockCardClient create(ElementView scope, FactoryParams it) {
        Preconditions2.checkNotNullParameter(scope, "$this$factory");
        Preconditions2.checkNotNullParameter(it, "it");
        // Default qualifier, as for the other card factories; the executor is looked up anew on
        // every call.
        InstanceQualifier qualifier = QualifierRegistry.INSTANCE.defaultQualifier();
        CallExecutor executor = (CallExecutor) scope.get(ClassReflection.toKClass(CallExecutor.class), qualifier, null);
        Object service = retrofit.create(BlockCardCall.class);
        Preconditions2.checkNotNullExpressionValue(service, "create(...)");
        BlockCardCall call = (BlockCardCall) service;
        return new com.albedor.tpmw.mws.v2.cards.BlockCardClient(executor, call);
    }
    /**
     * Casts are unchecked here; wrong argument types throw ClassCastException.
     */
    @Override
    public Object invoke2(Object p1, Object p2) { return create((ElementView) p1, (FactoryParams) p2); }
}
