package app.di3;

import com.albedor.tpmw.mws.v2.authentication.selection.StartSelectionAuthCall;
import com.albedor.tpmw.mws.v2.authentication.selection.StartSelectionAuthClient;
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
 * Factory for StartSelectionAuthClient around StartSelectionAuthCall. It uses the auth-flow qualified CallExecutor,
 * matching FinishSelectionAuthFactory, so both steps of the selection flow share one executor
 * binding.
 */
final class StartSelectionAuthFactory extends Lambda implements Function2 {
    final Retrofit retrofit;

    StartSelectionAuthFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final StartSelectionAuthClient create(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        Qualifier confirmationThrottler = QualifierRegistry.INSTANCE.getAuthFlowExecutor();
        CallExecutor callExecutor =
                (CallExecutor) factory.get(Reflection.getOrCreateKotlinClass(CallExecutor.class),
                        confirmationThrottler, null);
        // A new Retrofit proxy is created per call. The null check reports the expression before
        // the cast.
        Object create = retrofit.create(StartSelectionAuthCall.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return new StartSelectionAuthClient(callExecutor, (StartSelectionAuthCall) create);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return create((Scope) receiver, (ParametersHolder) params);
    }
}
