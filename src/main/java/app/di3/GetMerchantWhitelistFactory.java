package app.di3;

import com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist.GetMerchantWhitelistCall;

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
 * Builds a new MerchantWhitelistReader per call, pairing a Retrofit proxy of
 * GetMerchantWhitelistCall with the default-qualified CallExecutor.
 */
final class GetMerchantWhitelistFactory extends Lambda implements Function2 {
    final Retrofit retrofit;
    GetMerchantWhitelistFactory(Retrofit retrofit) { super(2); this.retrofit = retrofit; }
    public final com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist.MerchantWhitelistReader create(ElementView scope, FactoryParams it) {
        // Both arguments must be non-null; either being null throws before the scope lookup.
        Preconditions2.checkNotNullParameter(scope, "$this$factory");
        Preconditions2.checkNotNullParameter(it, "it");
        InstanceQualifier qualifier = QualifierRegistry.INSTANCE.defaultQualifier();
        CallExecutor executor = (CallExecutor) scope.get(ClassReflection.toKClass(CallExecutor.class), qualifier, null);
        Object service = retrofit.create(GetMerchantWhitelistCall.class);
        // Retrofit hands back a proxy; null here fails with the "create(...)" label.
        Preconditions2.checkNotNullExpressionValue(service, "create(...)");
        GetMerchantWhitelistCall call = (GetMerchantWhitelistCall) service;
        return new com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist.MerchantWhitelistReader(executor, call);
    }
    @Override
    public Object invoke2(Object p1, Object p2) { return create((ElementView) p1, (FactoryParams) p2); }
}
