package app.di3;

import com.albedor.tpmw.mws.v2.authentication.lockscreen.FinishLockscreenAuthCall;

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
 * Builds a FinishLockscreenAuthRepository per call around a Retrofit proxy and an executor.
 */
final class FinishLockscreenAuthFactory extends Lambda implements Function2 {
    final Retrofit retrofit;
    FinishLockscreenAuthFactory(Retrofit retrofit) { super(2); this.retrofit = retrofit; }
    public final com.albedor.tpmw.mws.v2.authentication.lockscreen.FinishLockscreenAuthRepository create(ElementView scope, FactoryParams it) {
        Preconditions2.checkNotNullParameter(scope, "$this$factory");
        Preconditions2.checkNotNullParameter(it, "it");
        // Auth qualifier, not default: this repository gets the CallExecutor bound under
        // authQualifier, so its requests go through whatever that executor is configured with.
        InstanceQualifier qualifier = QualifierRegistry.INSTANCE.authQualifier();
        CallExecutor executor = (CallExecutor) scope.get(ClassReflection.toKClass(CallExecutor.class), qualifier, null);
        Object service = retrofit.create(FinishLockscreenAuthCall.class);
        Preconditions2.checkNotNullExpressionValue(service, "create(...)");
        FinishLockscreenAuthCall call = (FinishLockscreenAuthCall) service;
        return new com.albedor.tpmw.mws.v2.authentication.lockscreen.FinishLockscreenAuthRepository(executor, call);
    }
    @Override
    public Object invoke2(Object p1, Object p2) { return create((ElementView) p1, (FactoryParams) p2); }
}
