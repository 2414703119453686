/*
 * Defers building the APK signature check step until a Context is supplied.
 */
package app.binding3;

import android.content.Context;

import app.apksignature.ApkSignatureCheckStep;
import app.core.TpmwCoreApp;
import app.launcher.LauncherConfig;

public abstract class ContextBinder {

    public static LauncherConfig.LauncherStep.StepFactory bind(
            ApkSignatureCheckStep.ApkSignatureCheckConfig config
    ) {
        return (Context context) -> buildBinding(config,context);
    }

    private static LauncherConfig.LauncherStep buildBinding(
            ApkSignatureCheckStep.ApkSignatureCheckConfig config,
            Context context) {
        // Logging comes from the core dependency at build time, so it must be ready before the
        // factory runs.
        return ApkSignatureCheckStep.create(context, TpmwCoreApp.getCoreDependency().getLoggingComponent(), config);
    }
}
