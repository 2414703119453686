/*
 * Prepares the PushConfigManager that the Koin scope already holds and returns it under the
 * PushSyncResult type. It first initializes the manager with preferences built from the Android
 * context and with a PushConfigSynchronizer. The synchronizer receives the cache component, the
 * manager itself and a PushConfigService from the scope. Only then does it attach the push SDK
 * from the captured config.
 */
package app.di3;

import com.albedor.tpmw.mws.pushnotification.PushConfigManager;
import com.albedor.tpmw.mws.pushnotification.PushConfigPreferences;
import com.albedor.tpmw.mws.pushnotification.PushConfigSynchronizer;
import com.albedor.tpmw.mws.pushnotification.PushSyncResult;
import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class PushNotificationRegistrationDefinition extends Lambda implements Function2 {
    final MwsDependency.Config config;

    PushNotificationRegistrationDefinition(MwsDependency.Config appConfig) {
        super(2);
        this.config = appConfig;
    }

    public final PushSyncResult create(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        PushConfigManager syncResult =
                (PushConfigManager) single.get(Reflection.getOrCreateKotlinClass(PushConfigManager.class), null, null);
        // androidContext needs the Android context to have been given to Koin at startup, and it
        // throws otherwise; the manager is passed back into its own synchronizer.
        syncResult.initialize(PushConfigPreferences.create(ModuleExtKt.androidContext(single)),
                new PushConfigSynchronizer(this.config.getTpmwCoreDependency().getCacheComponent(), syncResult,
                        (com.albedor.tpmw.mws.v2.pushconfig.PushConfigService) single.get(
                                Reflection.getOrCreateKotlinClass(com.albedor.tpmw.mws.v2.pushconfig.PushConfigService.class),
                                null, null)));
        syncResult.attachSdk(this.config.getPushNotificationSdk());
        return syncResult;
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return create((Scope) receiver, (ParametersHolder) params);
    }
}
