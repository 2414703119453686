/*
 * Koin single-definition body for the reset tracker: invoke casts Koin's scope and parameters and
 * forwards them to create. Create passes the Android context registered with Koin, plus the
 * captured flag, to PreferencesResetTracker.Factory.
 */
package app.di;

import app.valmevo.PreferencesResetTracker;
import app.valmevo.ValmeVoResetTracker;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ConfigDefinition extends Lambda implements Function2 {

    /**
     * Set once from dataModule's enabled argument, so every tracker this definition creates gets
     * the same value.
     */
    final boolean flag;

    ConfigDefinition(boolean flag) {
        super(2);
        this.flag = flag;
    }

    public ValmeVoResetTracker create(Scope $this$single, ParametersHolder it) {
        return PreferencesResetTracker.Factory.create(ModuleExtKt.androidContext($this$single), flag);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
