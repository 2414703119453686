package app.di3;

import com.albedor.tpmw.mws.v2.cards.FetchBlockCardStateCall;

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
 * A new FetchBlockCardStateClient per call; only the Retrofit instance is shared between calls.
 */
final class FetchBlockCardStateFactory extends Lambda implements Function2 {
    final Retrofit retrofit;
    FetchBlockCardStateFactory(Retrofit retrofit) { super(2); this.retrofit = retrofit; }
    public final com.albedor.tpmw.mws.v2.cards.FetchBlockCardStateClient create(ElementView scope, FactoryParams it) {
        Preconditions2.checkNotNullParameter(scope, "$this$factory");
        Preconditions2.checkNotNullParameter(it, "it");
        // Uses the default-qualified executor, matching the block and unblock card factories.
        InstanceQualifier qualifier = QualifierRegistry.INSTANCE.defaultQualifier();
        CallExecutor executor = (CallExecutor) scope.get(ClassReflection.toKClass(CallExecutor.class), qualifier, null);
        Object service = retrofit.create(FetchBlockCardStateCall.class);
        // A null proxy is rejected here before the cast.
        Preconditions2.checkNotNullExpressionValue(service, "create(...)");
        FetchBlockCardStateCall call = (FetchBlockCardStateCall) service;
        return new com.albedor.tpmw.mws.v2.cards.FetchBlockCardStateClient(executor, call);
    }
    @Override
    public Object invoke2(Object p1, Object p2) { return create((ElementView) p1, (FactoryParams) p2); }
}
