package app.di3;

import com.albedor.tpmw.mws.v2.custom.CustomCall;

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
 * Builds a CustomCallService per call from a Retrofit proxy of CustomCall.
 */
final class CustomCallFactory extends Lambda implements Function2 {
    final Retrofit retrofit;
    CustomCallFactory(Retrofit retrofit) { super(2); this.retrofit = retrofit; }
    public final com.albedor.tpmw.mws.v2.custom.CustomCallService create(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Takes the auth-qualified CallExecutor; swapping to defaultQualifier would route these
        // calls through a different executor binding.
        Qualifier qualifier = QualifierRegistry.INSTANCE.getAuthFlowExecutor();
        CallExecutor executor = (CallExecutor) scope.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), qualifier, null);
        Object service = retrofit.create(CustomCall.class);
        // Rejects a null proxy before the cast.
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        CustomCall call = (CustomCall) service;
        return new com.albedor.tpmw.mws.v2.custom.CustomCallService(executor, call);
    }
    @Override
    public Object invoke(Object p1, Object p2) { return create((Scope) p1, (ParametersHolder) p2); }
}
