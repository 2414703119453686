package app.di3;

import com.albedor.tpmw.mws.v2.authentication.authstepswitch.AuthStepSwitchCall;
import com.albedor.tpmw.mws.v2.authentication.authstepswitch.AuthStepSwitchService;

import app.request.CallExecutor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

/**
 * Koin definition lambda for AuthStepSwitchService; the Retrofit instance is captured once at
 * construction and reused.
 */
final class AuthStepSwitchFactory extends Lambda implements Function2 {
    final Retrofit retrofit;

    AuthStepSwitchFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final AuthStepSwitchService create(Scope factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // Uses the auth qualifier, matching the other authentication factories, so the same
        // CallExecutor binding serves them all.
        Qualifier qualifier = QualifierRegistry.INSTANCE.getAuthFlowExecutor();
        CallExecutor callExecutor = (CallExecutor) factory.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), qualifier, null);
        Object service = this.retrofit.create(AuthStepSwitchCall.class);
        // Retrofit's create never returns null for a valid interface; this check fails fast if
        // that ever changes.
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        return new AuthStepSwitchService(callExecutor, (AuthStepSwitchCall) service);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return create((Scope) receiver, (org.koin.core.parameter.ParametersHolder) params);
    }
}
