package app.di3;

import com.albedor.tpmw.mws.v2.threeds.registration.state.GetThreeDsRegistrationStateCall;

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
 * Builds a new ThreeDsRegistrationStateReader for each resolution from the shared Retrofit
 * instance and the scope's default-qualified CallExecutor.
 */
final class GetThreeDsRegistrationStateFactory extends Lambda implements Function2 {
    final Retrofit retrofit;
    GetThreeDsRegistrationStateFactory(Retrofit retrofit) { super(2); this.retrofit = retrofit; }
    /**
     * Arguments are checked non-null first, so a null scope fails before any lookup or proxy
     * creation.
     */
    public final com.albedor.tpmw.mws.v2.threeds.registration.state.ThreeDsRegistrationStateReader create(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        Qualifier qualifier = QualifierRegistry.INSTANCE.getSessionExecutor();
        CallExecutor executor = (CallExecutor) scope.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), qualifier, null);
        Object service = retrofit.create(GetThreeDsRegistrationStateCall.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        GetThreeDsRegistrationStateCall call = (GetThreeDsRegistrationStateCall) service;
        return new com.albedor.tpmw.mws.v2.threeds.registration.state.ThreeDsRegistrationStateReader(executor, call);
    }
    /**
     * The untyped entry point; it only casts and delegates to create.
     */
    @Override
    public Object invoke(Object p1, Object p2) { return create((Scope) p1, (ParametersHolder) p2); }
}
