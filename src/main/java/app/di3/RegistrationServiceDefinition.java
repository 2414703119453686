/*
 * Builds a TokenProvider from six constructor arguments. StartRegistrationApi,
 * FinishRegistrationApi and PushConfigManager come from the Koin scope, while the payment, policy
 * and cache components are read from the TpmwCoreDependency of the config captured at
 * construction. Nothing else is stored, and the parameters passed at resolution are ignored after
 * the null check.
 */
package app.di3;

import app.registration.TokenProvider;
import com.albedor.tpmw.mws.v2.registration.FinishRegistrationApi;
import com.albedor.tpmw.mws.v2.registration.StartRegistrationApi;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class RegistrationServiceDefinition extends Lambda implements Function2 {
    final MwsDependency.Config config;

    RegistrationServiceDefinition(MwsDependency.Config appConfig) {
        super(2);
        this.config = appConfig;
    }

    /**
     * The three components all come from the same config, so only their position tells
     * TokenProvider which is which; changing the order here changes what each parameter receives.
     */
    public final TokenProvider create(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The argument order is StartRegistrationApi, FinishRegistrationApi, key provider, token store,
        // session store, PushConfigManager.
        return new TokenProvider((StartRegistrationApi) single.get(Reflection.getOrCreateKotlinClass(StartRegistrationApi.class), null, null),
                (FinishRegistrationApi) single.get(Reflection.getOrCreateKotlinClass(FinishRegistrationApi.class), null, null),
                this.config.getTpmwCoreDependency().getPaymentComponent(),
                this.config.getTpmwCoreDependency().getPolicyComponent(),
                this.config.getTpmwCoreDependency().getCacheComponent(),
                (com.albedor.tpmw.mws.pushnotification.PushConfigManager) single.get(
                        Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.pushnotification.PushConfigManager.class), null, null));
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return create((Scope) receiver, (ParametersHolder) params);
    }
}
