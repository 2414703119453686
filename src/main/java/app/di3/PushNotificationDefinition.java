/*
 * Creates a PushConfigManager for a Koin single definition using its no-argument constructor, so
 * nothing is resolved from the scope. The stateless INSTANCE is reused, and invoke just casts and
 * forwards to create.
 */
package app.di3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PushNotificationDefinition extends Lambda implements kotlin.jvm.functions.Function2 {
    public static final PushNotificationDefinition INSTANCE = new PushNotificationDefinition();

    PushNotificationDefinition() {
        super(2);
    }

    public final com.albedor.tpmw.mws.pushnotification.PushConfigManager create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // Parameters passed at resolution are checked for null but have no effect on the manager
        // built.
        return new com.albedor.tpmw.mws.pushnotification.PushConfigManager();
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
    }
}
