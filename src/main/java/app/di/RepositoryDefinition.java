/*
 * Koin single-definition body that builds the RatingEventStore as a ValmeVoEventStore. It combines
 * the Android context, the ScreenData's string encryptor and the reset tracker resolved from Koin;
 * invoke casts the two Koin arguments and forwards them to create.
 */
package app.di;

import app.rating.ValmeVoEventStore;
import app.rating.RatingEventStore;
import app.valmevo.ValmeVoResetTracker;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class RepositoryDefinition extends Lambda implements Function2 {

    final ScreenData dependency;

    RepositoryDefinition(ScreenData dependency) {
        super(2);
        this.dependency = dependency;
    }

    public RatingEventStore create(Scope $this$single, ParametersHolder it) {
        // Resolving ValmeVoResetTracker here creates that singleton first if nothing has requested
        // it yet.
        return new ValmeVoEventStore(
            ModuleExtKt.androidContext($this$single),
            dependency.getStringEncryptor(),
            (ValmeVoResetTracker) $this$single.get(Reflection.getOrCreateKotlinClass(ValmeVoResetTracker.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
