package app.di3;

import com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist.UpdateMerchantWhitelistCall;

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
 * Builds a new MerchantWhitelistUpdater per call, pairing a Retrofit proxy of
 * UpdateMerchantWhitelistCall with an executor from the scope.
 */
final class UpdateMerchantWhitelistFactory extends Lambda implements Function2 {
    final Retrofit retrofit;
    UpdateMerchantWhitelistFactory(Retrofit retrofit) { super(2); this.retrofit = retrofit; }
    public final com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist.MerchantWhitelistUpdater create(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Default qualifier, as for the whitelist reader, so reads and updates go through the same
        // executor binding.
        Qualifier qualifier = QualifierRegistry.INSTANCE.getSessionExecutor();
        CallExecutor executor = (CallExecutor) scope.get(Reflection.getOrCreateKotlinClass(CallExecutor.class), qualifier, null);
        Object service = retrofit.create(UpdateMerchantWhitelistCall.class);
        // A null proxy is rejected before the cast.
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        UpdateMerchantWhitelistCall call = (UpdateMerchantWhitelistCall) service;
        return new com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist.MerchantWhitelistUpdater(executor, call);
    }
    @Override
    public Object invoke(Object p1, Object p2) { return create((Scope) p1, (ParametersHolder) p2); }
}
