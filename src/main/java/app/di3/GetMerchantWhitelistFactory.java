package app.di3;

import com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist.GetMerchantWhitelistCall;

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
 * Builds a new MerchantWhitelistReader per call, pairing a Retrofit proxy of
 * GetMerchantWhitelistCall with the default-qualified CallExecutor.
 */
final class GetMerchantWhitelistFactory extends Lambda implements Function2 {
    final Retrofit retrofit;
    GetMerchantWhitelistFactory(Retrofit retrofit) { super(2); this.retrofit = retrofit; }
    public final com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist.MerchantWhitelistReader create(Scope scope, ParametersHolder it) {
        // Both arguments must be non-null; either being null throws before the scope lookup.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        Qualifier qualifier = QualifierRegistry.INSTANCE.getSessionExecutor();
        CallExecutor executor = (CallExecutor) scope.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), qualifier, null);
        Object service = retrofit.create(GetMerchantWhitelistCall.class);
        // Retrofit hands back a proxy; null here fails with the "create(...)" label.
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        GetMerchantWhitelistCall call = (GetMerchantWhitelistCall) service;
        return new com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist.MerchantWhitelistReader(executor, call);
    }
    @Override
    public Object invoke(Object p1, Object p2) { return create((Scope) p1, (ParametersHolder) p2); }
}
