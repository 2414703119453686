package app.di3;

import com.albedor.tpmw.mws.v2.tokenization.googlepay.GetOpaquePaymentCardCall;
import com.albedor.tpmw.mws.v2.tokenization.googlepay.OpaquePaymentCardService;

import app.request.CallExecutor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

/**
 * Koin definition lambda for OpaquePaymentCardService in the Google Pay tokenization group.
 */
final class OpaquePaymentCardFactory extends Lambda implements Function2 {
    final Retrofit retrofit;

    OpaquePaymentCardFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final OpaquePaymentCardService create(Scope factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // Resolved with the default qualifier, the same as TokenIdsFactory and
        // VerifyGooglePayTokenFactory in this group.
        Qualifier qualifier = QualifierRegistry.INSTANCE.getSessionExecutor();
        CallExecutor callExecutor = (CallExecutor) factory.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), qualifier, null);
        Object service = this.retrofit.create(GetOpaquePaymentCardCall.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        return new OpaquePaymentCardService(callExecutor, (GetOpaquePaymentCardCall) service);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        // A ClassCastException is thrown here if the second argument is not an org.koin.core.parameter.ParametersHolder.
        return create((Scope) receiver, (org.koin.core.parameter.ParametersHolder) params);
    }
}
