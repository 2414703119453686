package app.di3;

import com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist.UpdateMerchantWhitelistCall;

import app.reflect.ClassReflection;
import app.reflect.Lambda;
import app.reflect.Preconditions2;
import app.request.CallExecutor;
import functional.Function2;
import markers.ElementView;
import params.FactoryParams;
import qualifiers.InstanceQualifier;
import retrofit2.Retrofit;

/**
 * Builds a new MerchantWhitelistUpdater per call, pairing a Retrofit proxy of
 * UpdateMerchantWhitelistCall with an executor from the scope.
 */
final class UpdateMerchantWhitelistFactory extends Lambda implements Function2 {
    final Retrofit retrofit;
    UpdateMerchantWhitelistFactory(Retrofit retrofit) { super(2); this.retrofit = retrofit; }
    public final com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist.MerchantWhitelistUpdater create(ElementView scope, FactoryParams it) {
        Preconditions2.checkNotNullParameter(scope, "$this$factory");
        Preconditions2.checkNotNullParameter(it, "it");
        // Default qualifier, as for the whitelist reader, so reads and updates go through the same
        // executor binding.
        InstanceQualifier qualifier = QualifierRegistry.INSTANCE.defaultQualifier();
        CallExecutor executor = (CallExecutor) scope.get(ClassReflection.toKClass(CallExecutor.class), qualifier, null);
        Object service = retrofit.create(UpdateMerchantWhitelistCall.class);
        // A null proxy is rejected before the cast.
        Preconditions2.checkNotNullExpressionValue(service, "create(...)");
        UpdateMerchantWhitelistCall call = (UpdateMerchantWhitelistCall) service;
        return new com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist.MerchantWhitelistUpdater(executor, call);
    }
    @Override
    public Object invoke2(Object p1, Object p2) { return create((ElementView) p1, (FactoryParams) p2); }
}
