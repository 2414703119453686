/*
 * Supplies the WorkScheduler binding, registered as a singleton in the app module, by asking the
 * WorkScheduler2 companion for its instance; that result must be a WorkScheduler, since it is
 * returned as one.
 */
package app.di4;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import com.albedor.tpmw.core.architecture.background.worker.WorkScheduler2;
import com.albedor.tpmw.core.architecture.background.worker.WorkScheduler;

final class WorkerSingle extends Lambda implements Function2 {
    public static final WorkerSingle INSTANCE = new WorkerSingle();

    WorkerSingle() {
        super(2);
    }

    /**
     * Singleton scheduler from WorkScheduler2.companion.getOrCreateInstance, bound to the scope's Android
     * context.
     */
    public final WorkScheduler create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        // The scope and parameters are used only to obtain the Android context.
        return WorkScheduler2.companion.getOrCreateInstance(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((org.koin.core.scope.Scope) obj, (org.koin.core.parameter.ParametersHolder) obj2);
    }
}
