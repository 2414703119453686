package app.di3;

import com.albedor.tpmw.mws.v2.authentication.push.StartPushAuthCall;
import com.albedor.tpmw.mws.v2.authentication.push.StartPushAuthRepository;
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
 * Factory for StartPushAuthRepository around StartPushAuthCall. It uses the auth-flow qualified CallExecutor, matching
 * the finish-push factory, so both halves of the push flow run through one executor binding.
 */
final class StartPushAuthFactory extends Lambda implements Function2 {
    final Retrofit retrofit;

    StartPushAuthFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final StartPushAuthRepository create(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        Qualifier confirmationThrottler = QualifierRegistry.INSTANCE.getAuthFlowExecutor();
        CallExecutor callExecutor =
                (CallExecutor) factory.get(Reflection.getOrCreateKotlinClass(CallExecutor.class),
                        confirmationThrottler, null);
        // Each factory call creates a new Retrofit proxy. A null result stops at the check and
        // never reaches the cast.
        Object create = retrofit.create(StartPushAuthCall.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return new StartPushAuthRepository(callExecutor, (StartPushAuthCall) create);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return create((Scope) receiver, (ParametersHolder) params);
    }
}
