package app.di3;

import com.albedor.tpmw.mws.v2.s2wc.GetSecureMessageRequestV2;

import app.request.CallExecutor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

/**
 * Koin definition lambda returning GetSecureMessageRequestV2, whose Retrofit interface is the
 * nested GetSecureMessageCall type.
 */
final class SecureMessageRequestFactory extends Lambda implements Function2 {
    final Retrofit retrofit;

    SecureMessageRequestFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final GetSecureMessageRequestV2 create(Scope factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // Resolved with the default qualifier.
        Qualifier qualifier = QualifierRegistry.INSTANCE.getSessionExecutor();
        CallExecutor callExecutor = (CallExecutor) factory.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), qualifier, null);
        // The nested interface class must be passed here; passing the outer class would not match
        // the constructor's cast below.
        Object service = this.retrofit.create(GetSecureMessageRequestV2.GetSecureMessageCall.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        return new GetSecureMessageRequestV2(callExecutor, (GetSecureMessageRequestV2.GetSecureMessageCall) service);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return create((Scope) receiver, (org.koin.core.parameter.ParametersHolder) params);
    }
}
