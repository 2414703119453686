/*
 * Creates the EventBus singleton and, as a side effect, registers a CrashReportTask holding that
 * bus with CrashHandler.
 */
package app.di4;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import app.velretro.CrashHandler;
import app.velretro.CrashReportTask;

import events.EventBus;

final class EventBusCreator extends Lambda implements Function2 {
    public static final EventBusCreator INSTANCE = new EventBusCreator();

    EventBusCreator() {
        super(2);
    }

    public final EventBus create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        EventBus eventBus = new EventBus();
        // Registration happens inside creation, so each call registers a task; the singleton
        // binding keeps this to one per Koin container.
        CrashHandler.registerTask(new CrashReportTask(eventBus));
        return eventBus;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((org.koin.core.scope.Scope) obj, (org.koin.core.parameter.ParametersHolder) obj2);
    }
}
