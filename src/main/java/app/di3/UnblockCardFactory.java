package app.di3;

import com.albedor.tpmw.mws.v2.cards.UnblockCardCall;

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
 * Returns a new UnblockCardClient per call; the Retrofit instance is set once at construction.
 */
final class UnblockCardFactory extends Lambda implements Function2 {
    final Retrofit retrofit;
    UnblockCardFactory(Retrofit retrofit) { super(2); this.retrofit = retrofit; }
    public final com.albedor.tpmw.mws.v2.cards.UnblockCardClient create(ElementView scope, FactoryParams it) {
        Preconditions2.checkNotNullParameter(scope, "$this$factory");
        Preconditions2.checkNotNullParameter(it, "it");
        // Default qualifier, the same executor binding the block card factory uses.
        InstanceQualifier qualifier = QualifierRegistry.INSTANCE.defaultQualifier();
        CallExecutor executor = (CallExecutor) scope.get(ClassReflection.toKClass(CallExecutor.class), qualifier, null);
        Object service = retrofit.create(UnblockCardCall.class);
        Preconditions2.checkNotNullExpressionValue(service, "create(...)");
        UnblockCardCall call = (UnblockCardCall) service;
        return new com.albedor.tpmw.mws.v2.cards.UnblockCardClient(executor, call);
    }
    /**
     * The casts throw ClassCastException for arguments of other types.
     */
    @Override
    public Object invoke2(Object p1, Object p2) { return create((ElementView) p1, (FactoryParams) p2); }
}
