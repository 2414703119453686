/*
 * Koin single-definition body that builds the TimestampStore as a TimestampPreferences over the
 * Android context registered with Koin; invoke casts Koin's scope and parameters and forwards them
 * to create.
 */
package app.di;

import app.rating.TimestampStore;
import app.rating.TimestampPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class GatewayDefinition extends Lambda implements Function2 {
    /**
     * Holds no state, so one shared instance serves the module.
     */
    public static final GatewayDefinition instance = new GatewayDefinition();

    GatewayDefinition() {
        super(2);
    }

    public TimestampStore create(Scope $this$single, ParametersHolder it) {
        return new TimestampPreferences(ModuleExtKt.androidContext($this$single));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
