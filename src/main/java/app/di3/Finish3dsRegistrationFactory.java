package app.di3;

import com.albedor.tpmw.mws.v2.threeds.registration.Finish3dsRegistrationCall;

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
 * Produces a new Finish3dsRegistrationApi per call; the only state held here is the Retrofit
 * instance given at construction.
 */
final class Finish3dsRegistrationFactory extends Lambda implements Function2 {
    final Retrofit retrofit;
    Finish3dsRegistrationFactory(Retrofit retrofit) { super(2); this.retrofit = retrofit; }
    public final com.albedor.tpmw.mws.v2.threeds.registration.Finish3dsRegistrationApi create(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Uses the default-qualified executor, unlike the lockscreen and device authentication
        // factories, which take the auth-qualified one.
        Qualifier qualifier = QualifierRegistry.INSTANCE.getSessionExecutor();
        CallExecutor executor = (CallExecutor) scope.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), qualifier, null);
        Object service = retrofit.create(Finish3dsRegistrationCall.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        Finish3dsRegistrationCall call = (Finish3dsRegistrationCall) service;
        return new com.albedor.tpmw.mws.v2.threeds.registration.Finish3dsRegistrationApi(executor, call);
    }
    /**
     * Unchecked casts; the caller must pass an Scope and a ParametersHolder.
     */
    @Override
    public Object invoke(Object p1, Object p2) { return create((Scope) p1, (ParametersHolder) p2); }
}
