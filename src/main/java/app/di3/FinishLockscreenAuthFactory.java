package app.di3;

import com.albedor.tpmw.mws.v2.authentication.lockscreen.FinishLockscreenAuthCall;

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
 * Builds a FinishLockscreenAuthRepository per call around a Retrofit proxy and an executor.
 */
final class FinishLockscreenAuthFactory extends Lambda implements Function2 {
    final Retrofit retrofit;
    FinishLockscreenAuthFactory(Retrofit retrofit) { super(2); this.retrofit = retrofit; }
    public final com.albedor.tpmw.mws.v2.authentication.lockscreen.FinishLockscreenAuthRepository create(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Auth qualifier, not default: this repository gets the CallExecutor bound under
        // authQualifier, so its requests go through whatever that executor is configured with.
        Qualifier qualifier = QualifierRegistry.INSTANCE.getAuthFlowExecutor();
        CallExecutor executor = (CallExecutor) scope.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), qualifier, null);
        Object service = retrofit.create(FinishLockscreenAuthCall.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        FinishLockscreenAuthCall call = (FinishLockscreenAuthCall) service;
        return new com.albedor.tpmw.mws.v2.authentication.lockscreen.FinishLockscreenAuthRepository(executor, call);
    }
    @Override
    public Object invoke(Object p1, Object p2) { return create((Scope) p1, (ParametersHolder) p2); }
}
