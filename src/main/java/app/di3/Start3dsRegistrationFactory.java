package app.di3;

import com.albedor.tpmw.mws.v2.threeds.registration.Start3dsRegistrationCall;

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
 * Arity 2 passed to Lambda matches the scope and params taken by invoke2; a new
 * Start3dsRegistrationApi is built per call.
 */
final class Start3dsRegistrationFactory extends Lambda implements Function2 {
    final Retrofit retrofit;
    Start3dsRegistrationFactory(Retrofit retrofit) { super(2); this.retrofit = retrofit; }
    public final com.albedor.tpmw.mws.v2.threeds.registration.Start3dsRegistrationApi create(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolves the executor under the default qualifier; the lookup happens on every call, not
        // once at construction.
        Qualifier qualifier = QualifierRegistry.INSTANCE.getSessionExecutor();
        CallExecutor executor = (CallExecutor) scope.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), qualifier, null);
        Object service = retrofit.create(Start3dsRegistrationCall.class);
        // A null proxy from Retrofit is rejected here, before the cast.
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        Start3dsRegistrationCall call = (Start3dsRegistrationCall) service;
        return new com.albedor.tpmw.mws.v2.threeds.registration.Start3dsRegistrationApi(executor, call);
    }
    @Override
    public Object invoke(Object p1, Object p2) { return create((Scope) p1, (ParametersHolder) p2); }
}
