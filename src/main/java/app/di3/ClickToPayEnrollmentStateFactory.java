package app.di3;

import com.albedor.tpmw.mws.v2.clicktopay.ClickToPayEnrollmentStateCall;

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
 * Each call builds a new client; only the Retrofit instance is shared across calls.
 */
final class ClickToPayEnrollmentStateFactory extends Lambda implements Function2 {
    final Retrofit retrofit;
    ClickToPayEnrollmentStateFactory(Retrofit retrofit) { super(2); this.retrofit = retrofit; }
    public final com.albedor.tpmw.mws.v2.clicktopay.ClickToPayEnrollmentStateClient create(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Default qualifier: this client gets the CallExecutor bound under it, not the one under
        // the auth qualifier.
        Qualifier qualifier = QualifierRegistry.INSTANCE.getSessionExecutor();
        CallExecutor executor = (CallExecutor) scope.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), qualifier, null);
        Object service = retrofit.create(ClickToPayEnrollmentStateCall.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        ClickToPayEnrollmentStateCall call = (ClickToPayEnrollmentStateCall) service;
        return new com.albedor.tpmw.mws.v2.clicktopay.ClickToPayEnrollmentStateClient(executor, call);
    }
    /**
     * Casts fail with ClassCastException if the arguments are not an Scope and a
     * ParametersHolder.
     */
    @Override
    public Object invoke(Object p1, Object p2) { return create((Scope) p1, (ParametersHolder) p2); }
}
