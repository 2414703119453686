/*
 * Builds an MwsClientProvider from a CoreServices instance resolved out of the Koin Scope and from
 * the two values captured at construction. The error mapper is wrapped in a new
 * NetworkErrorMapper. The trust store and network component come from CoreServices, while the app
 * bundle and the OAuth invalid-token resolver come from the config. invoke casts its arguments and
 * forwards them to create.
 */
package app.di3;

import app.auth.flow.MwsErrorMapper;
import app.auth.flow.NetworkErrorMapper;
import app.di4.CoreServices;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

final class AuthSessionFactory extends Lambda implements Function2 {
    final MwsDependency.Config appConfig;
    final MwsErrorMapper mwsErrorMapper;

    AuthSessionFactory(MwsErrorMapper mwsErrorMapper, MwsDependency.Config appConfig) {
        super(2);
        this.mwsErrorMapper = mwsErrorMapper;
        this.appConfig = appConfig;
    }

    public final MwsClientProvider create(Scope single, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // CoreServices is looked up without a qualifier, so the unqualified CoreServices
        // definition is used, and Koin throws if the scope has none.
        CoreServices coreServices = (CoreServices) single.get(Reflection.getOrCreateKotlinClass(CoreServices.class), null, null);
        return new MwsClientProvider(new NetworkErrorMapper(this.mwsErrorMapper), coreServices.getTrustStore(), coreServices.getNetworkComponent(), this.appConfig.getTpmwCoreDependency().getAppBundle(), this.appConfig.getOAuthInvalidTokenResolver());
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return create((Scope) receiver, (org.koin.core.parameter.ParametersHolder) params);
    }
}
