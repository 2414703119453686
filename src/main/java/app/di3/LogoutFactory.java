package app.di3;

import com.albedor.tpmw.mws.v2.authentication.LogoutCall;
import com.albedor.tpmw.mws.v2.authentication.LogoutService;

import app.request.CallExecutor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

/**
 * Koin definition lambda producing a LogoutService each time it is invoked.
 */
final class LogoutFactory extends Lambda implements Function2 {
    final Retrofit retrofit;

    LogoutFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final LogoutService create(Scope factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // Logout resolves the auth-qualified CallExecutor; if no definition exists under that
        // qualifier, Koin fails at resolution time.
        Qualifier qualifier = QualifierRegistry.INSTANCE.getAuthFlowExecutor();
        CallExecutor callExecutor = (CallExecutor) factory.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), qualifier, null);
        Object service = this.retrofit.create(LogoutCall.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        return new LogoutService(callExecutor, (LogoutCall) service);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        // Bridges the erased Function2 call to the typed create; argument order is receiver first.
        return create((Scope) receiver, (org.koin.core.parameter.ParametersHolder) params);
    }
}
