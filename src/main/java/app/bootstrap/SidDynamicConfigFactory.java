/*
 * Koin definition lambda that builds the ValmeVoEventTracker singleton. The typed invoke resolves
 * ValmeVoStatusChecker from the scope, so that type must be registered in Koin before the tracker
 * is first created. It combines the checker with the backend component, the default event weights
 * and the integrity component.
 */
package app.bootstrap;

import app.events3.ValmeVoEventTracker;
import app.di4.CoreDependency;
import app.rating.check.ValmeVoStatusChecker;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Koin-style factory producing the rating event tracker from the core dependency's event bus and
 * the registered ValmeVoStatusChecker.
 */
final class SidDynamicConfigFactory extends Lambda implements Function2 {
    final CoreDependency coreDependency;

    SidDynamicConfigFactory(CoreDependency coreDependency) {
        super(2);
        this.coreDependency = coreDependency;
    }

    public final ValmeVoEventTracker invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ValmeVoEventTracker(
                coreDependency.getBackendComponent(),
                SidEventsModule.defaultEvents(),
                (ValmeVoStatusChecker) ($this$single.get(Reflection.getOrCreateKotlinClass(ValmeVoStatusChecker.class), null, null)),
                coreDependency.getSecurityComponents().getIntegrityComponent());
    }

    /**
     * Erased Function2 entry point that Koin calls: it casts both arguments and forwards them to
     * the typed invoke, throwing ClassCastException for other types.
     */
    @Override
    public Object invoke(Object single, Object params) {
        return this.invoke((Scope) single, (ParametersHolder) params);
    }
}
