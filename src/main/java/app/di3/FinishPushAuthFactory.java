package app.di3;

import com.albedor.tpmw.mws.v2.authentication.push.FinishPushAuthCall;
import com.albedor.tpmw.mws.v2.authentication.push.FinishPushAuthRepository;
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
 * Factory for FinishPushAuthRepository around FinishPushAuthCall. It uses the auth-flow qualified CallExecutor,
 * matching StartPushAuthFactory.
 */
final class FinishPushAuthFactory extends Lambda implements Function2 {
    final Retrofit retrofit;

    FinishPushAuthFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final FinishPushAuthRepository create(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        Qualifier confirmationThrottler = QualifierRegistry.INSTANCE.getAuthFlowExecutor();
        CallExecutor callExecutor =
                (CallExecutor) factory.get(Reflection.getOrCreateKotlinClass(CallExecutor.class),
                        confirmationThrottler, null);
        // A fresh Retrofit proxy is made per call. The null check fails before the cast if create
        // returns null.
        Object create = retrofit.create(FinishPushAuthCall.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return new FinishPushAuthRepository(callExecutor, (FinishPushAuthCall) create);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return create((Scope) receiver, (ParametersHolder) params);
    }
}
