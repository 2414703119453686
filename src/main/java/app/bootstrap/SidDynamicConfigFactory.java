package app.bootstrap;

import app.apprating.RatingPreconditions;
import app.di4.CoreDependency;
import app.rating.check.PreconditionsRegistry;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Koin-style factory producing RatingPreconditions from the core dependency and the registered
 * PreconditionsRegistry.
 */
final class SidDynamicConfigFactory extends Lambda implements Function2 {
    final CoreDependency coreDependency;

    SidDynamicConfigFactory(CoreDependency coreDependency) {
        super(2);
        this.coreDependency = coreDependency;
    }

    public final RatingPreconditions invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new RatingPreconditions(
                coreDependency.getRatingStore(),
                SidEventsModule.defaultEvents(),
                (PreconditionsRegistry) ($this$single.get(Reflection.getOrCreateKotlinClass(PreconditionsRegistry.class), null, null)),
                coreDependency.getDevice().getClock());
    }

    @Override
    public Object invoke(Object single, Object params) {
        return this.invoke((Scope) single, (ParametersHolder) params);
    }
}
