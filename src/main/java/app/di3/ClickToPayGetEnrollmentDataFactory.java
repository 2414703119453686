package app.di3;

import com.albedor.tpmw.mws.v2.clicktopay.ClickToPayGetEnrollmentDataCall;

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
 * Builds a fresh ClickToPayEnrollmentDataClient per call from the shared Retrofit and the scope's
 * default-qualified CallExecutor.
 */
final class ClickToPayGetEnrollmentDataFactory extends Lambda implements Function2 {
    final Retrofit retrofit;
    ClickToPayGetEnrollmentDataFactory(Retrofit retrofit) { super(2); this.retrofit = retrofit; }
    public final com.albedor.tpmw.mws.v2.clicktopay.ClickToPayEnrollmentDataClient create(Scope scope, ParametersHolder it) {
        // Both arguments must be non-null; a null one throws before anything is resolved.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        Qualifier qualifier = QualifierRegistry.INSTANCE.getSessionExecutor();
        CallExecutor executor = (CallExecutor) scope.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), qualifier, null);
        // Retrofit.create needs an interface type; the returned proxy turns
        // ClickToPayGetEnrollmentDataCall methods into HTTP requests.
        Object service = retrofit.create(ClickToPayGetEnrollmentDataCall.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        ClickToPayGetEnrollmentDataCall call = (ClickToPayGetEnrollmentDataCall) service;
        return new com.albedor.tpmw.mws.v2.clicktopay.ClickToPayEnrollmentDataClient(executor, call);
    }
    @Override
    public Object invoke(Object p1, Object p2) { return create((Scope) p1, (ParametersHolder) p2); }
}
