package app.bootstrap;

import app.apprating.RatingPreconditions;
import app.di4.CoreDependency;
import app.rating.check.PreconditionsRegistry;
import functions.Function2;
import markers.ElementView;
import params.FactoryParams;
import validation.Lambda;
import validation.Preconditions2;
import validation.Reflection;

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

    public final RatingPreconditions invoke(ElementView $this$single, FactoryParams it) {
        Preconditions2.checkNotNullParameter($this$single, "$this$single");
        Preconditions2.checkNotNullParameter(it, "it");
        return new RatingPreconditions(
                coreDependency.getRatingStore(),
                SidEventsModule.defaultEvents(),
                (PreconditionsRegistry) ($this$single.get(Reflection.getOrCreateKotlinClass(PreconditionsRegistry.class), null, null)),
                coreDependency.getDevice().getClock());
    }

    @Override
    public Object invoke(Object single, Object params) {
        return this.invoke((ElementView) single, (FactoryParams) params);
    }
}
