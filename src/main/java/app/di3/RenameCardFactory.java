package app.di3;

import com.albedor.tpmw.mws.v2.cards.RenameCardCall;
import com.albedor.tpmw.mws.v2.cards.RenameCardClient;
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
 * Factory for RenameCardClient around RenameCardCall. It uses the default-qualified CallExecutor and creates a
 * new service proxy on each resolution.
 */
final class RenameCardFactory extends Lambda implements Function2 {
    final Retrofit retrofit;

    RenameCardFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final RenameCardClient create(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        Qualifier confirmationThrottler = QualifierRegistry.INSTANCE.getSessionExecutor();
        CallExecutor callExecutor =
                (CallExecutor) factory.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), confirmationThrottler, null);
        // The null check guards the unchecked cast, so RenameCardClient never receives a null service.
        Object create = retrofit.create(RenameCardCall.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return new RenameCardClient(callExecutor, (RenameCardCall) create);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return create((Scope) receiver, (ParametersHolder) params);
    }
}
