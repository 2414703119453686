package app.di3;

import com.albedor.tpmw.mws.v2.issuingaccounts.GetIssuingAccountImageCall;
import com.albedor.tpmw.mws.v2.issuingaccounts.IssuingAccountImageService;

import app.request.CallExecutor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

/**
 * Koin definition lambda for IssuingAccountImageService, built from the captured Retrofit and a
 * resolved CallExecutor.
 */
final class IssuingAccountImageFactory extends Lambda implements Function2 {
    final Retrofit retrofit;

    IssuingAccountImageFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final IssuingAccountImageService create(Scope factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // Uses the default qualifier like IssuingAccountsFactory, so account data and images share
        // the same executor binding.
        Qualifier qualifier = QualifierRegistry.INSTANCE.getSessionExecutor();
        CallExecutor callExecutor = (CallExecutor) factory.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), qualifier, null);
        Object service = this.retrofit.create(GetIssuingAccountImageCall.class);
        // Throws NullPointerException with the label "create(...)" if the proxy were null.
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        return new IssuingAccountImageService(callExecutor, (GetIssuingAccountImageCall) service);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return create((Scope) receiver, (org.koin.core.parameter.ParametersHolder) params);
    }
}
