package app.di3;

import com.albedor.tpmw.mws.v2.tokenization.googlepay.GetTokenIdsCall;
import com.albedor.tpmw.mws.v2.tokenization.googlepay.TokenIdsService;

import app.request.CallExecutor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

/**
 * Koin definition lambda for TokenIdsService in the Google Pay tokenization group.
 */
final class TokenIdsFactory extends Lambda implements Function2 {
    final Retrofit retrofit;

    TokenIdsFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final TokenIdsService create(Scope factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // The default qualifier matches the rest of this tokenization group; the auth-qualified
        // executor is not used here.
        Qualifier qualifier = QualifierRegistry.INSTANCE.getSessionExecutor();
        CallExecutor callExecutor = (CallExecutor) factory.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), qualifier, null);
        Object service = this.retrofit.create(GetTokenIdsCall.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        // The executor comes first and the Retrofit proxy second.
        return new TokenIdsService(callExecutor, (GetTokenIdsCall) service);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return create((Scope) receiver, (org.koin.core.parameter.ParametersHolder) params);
    }
}
