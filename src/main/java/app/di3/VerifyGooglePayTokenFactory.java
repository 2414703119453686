package app.di3;

import com.albedor.tpmw.mws.v2.tokenization.googlepay.GooglePayTokenVerifier;
import com.albedor.tpmw.mws.v2.tokenization.googlepay.VerifyGooglePayTokenCall;

import app.request.CallExecutor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

/**
 * Koin definition lambda returning GooglePayTokenVerifier around the VerifyGooglePayTokenCall
 * proxy.
 */
final class VerifyGooglePayTokenFactory extends Lambda implements Function2 {
    final Retrofit retrofit;

    VerifyGooglePayTokenFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final GooglePayTokenVerifier create(Scope factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // Uses the default qualifier like the other Google Pay factories; a missing definition
        // under it fails at resolution.
        Qualifier qualifier = QualifierRegistry.INSTANCE.getSessionExecutor();
        CallExecutor callExecutor = (CallExecutor) factory.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), qualifier, null);
        Object service = this.retrofit.create(VerifyGooglePayTokenCall.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        // The verifier receives the executor first and the proxy second.
        return new GooglePayTokenVerifier(callExecutor, (VerifyGooglePayTokenCall) service);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return create((Scope) receiver, (org.koin.core.parameter.ParametersHolder) params);
    }
}
