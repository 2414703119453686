/*
 * Koin single-definition body for ValmeVoReset. Create combines the app resetter from the captured
 * ScreenData with the timestamp store, rating event store and reset tracker resolved from Koin. It
 * then runs resetIfRequested before handing the instance back; invoke only casts and forwards.
 */
package app.di;

import app.rating.RatingEventStore;
import app.rating.TimestampStore;
import app.valmevo.ValmeVoReset;
import app.valmevo.ValmeVoResetTracker;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ManagerDefinition extends Lambda implements Function2 {

    final ScreenData dependency;

    ManagerDefinition(ScreenData dependency) {
        super(2);
        this.dependency = dependency;
    }

    public ValmeVoReset create(Scope $this$single, ParametersHolder it) {
        final ValmeVoReset instance = new ValmeVoReset(dependency.getAppResetter(),
            (TimestampStore) $this$single.get(Reflection.getOrCreateKotlinClass(TimestampStore.class), null, null),
            (RatingEventStore) $this$single.get(Reflection.getOrCreateKotlinClass(RatingEventStore.class), null, null),
            (ValmeVoResetTracker) $this$single.get(Reflection.getOrCreateKotlinClass(ValmeVoResetTracker.class), null, null)
        );
        // Runs inside construction, so the reset check happens as soon as Koin first builds this
        // singleton, which ModulesKt requests at start-up, and before any caller can obtain it.
        instance.resetIfRequested();
        return instance;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
