package app.di3;

import com.albedor.tpmw.mws.v2.authentication.selection.FinishSelectionAuthCall;
import com.albedor.tpmw.mws.v2.authentication.selection.FinishSelectionAuthClient;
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
 * Factory for FinishSelectionAuthClient around FinishSelectionAuthCall. It uses the auth-flow qualified CallExecutor,
 * matching StartSelectionAuthFactory, so both selection steps share one executor.
 */
final class FinishSelectionAuthFactory extends Lambda implements Function2 {
    final Retrofit retrofit;

    FinishSelectionAuthFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final FinishSelectionAuthClient create(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        Qualifier confirmationThrottler = QualifierRegistry.INSTANCE.getAuthFlowExecutor();
        CallExecutor callExecutor =
                (CallExecutor) factory.get(Reflection.getOrCreateKotlinClass(CallExecutor.class),
                        confirmationThrottler, null);
        // Each call creates a new Retrofit proxy. A null result fails at the check, not at the
        // cast or the constructor.
        Object create = retrofit.create(FinishSelectionAuthCall.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return new FinishSelectionAuthClient(callExecutor, (FinishSelectionAuthCall) create);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return create((Scope) receiver, (ParametersHolder) params);
    }
}
