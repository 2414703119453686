package app.di3;

import com.albedor.tpmw.mws.pushnotification.a_2;
import com.albedor.tpmw.mws.pushnotification.b_2;
import com.albedor.tpmw.mws.pushnotification.c_2;
import com.albedor.tpmw.mws.pushnotification.d_2;
import context.ContextProvider;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Configures and returns the container-held push a_2 rather than a new object, so this single and
 * the a_2 binding are the same instance.
 */
final class PushNotificationRegistrationDefinition extends Lambda implements Function2 {
    final MwsDependency.Config config;

    PushNotificationRegistrationDefinition(MwsDependency.Config appConfig) {
        super(2);
        this.config = appConfig;
    }

    public final d_2 create(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        a_2 syncResult =
                (a_2) single.get(Reflection.getOrCreateKotlinClass(a_2.class), null, null);
        // b runs before d, so the context-derived value and the c_2 session handler are in place
        // before the SDK config is applied. c_2 also holds syncResult itself, which makes the
        // reference circular.
        syncResult.b(b_2.a(ContextProvider.contextOf(single)),
                new c_2(this.config.getTpmwCoreDependency().getCacheComponent(), syncResult,
                        (com.albedor.tpmw.mws.v2.pushconfig.a_2) single.get(
                                Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.pushconfig.a_2.class),
                                null, null)));
        syncResult.d(this.config.getPushNotificationSdk());
        return syncResult;
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return create((Scope) receiver, (ParametersHolder) params);
    }
}
