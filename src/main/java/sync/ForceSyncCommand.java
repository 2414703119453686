/*
 * Launcher step that requests a forced sync from the scheduler when the held SecurityChecks
 * reports isSuspicious. It then lets the launch go on in every case. The nested INSTANCE class
 * supplies a factory that builds the command from the global core and Sid dependencies, and
 * createFactory returns that factory.
 */
package sync;

import app.launcher.LauncherConfig;

import android.content.Context;

import app.bootstrap.SidApp;

import app.core.TpmwCoreApp;

import app.sync.SyncPolicy;
import app.sync.SyncScheduler;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import device2.SecurityChecks;

import util.lookup.SyncService;

public final class ForceSyncCommand implements LauncherConfig.LauncherStep {
    public static final INSTANCE Companion = new INSTANCE(null);
    private final SecurityChecks connectivityService;
    private final SyncService sync;

    public ForceSyncCommand(SecurityChecks connectivityService, SyncService sync) {
        Intrinsics.checkNotNullParameter(connectivityService, "connectivityService");
        Intrinsics.checkNotNullParameter(sync, "sync");
        this.connectivityService = connectivityService;
        this.sync = sync;
    }

    @Override
    public LauncherConfig.LauncherStep.StepOutcome execute() {
        // When isSuspicious is false, no sync is requested at all.
        if (connectivityService.isSuspicious()) {
            SyncScheduler scheduler = sync.syncScheduler();
            SyncPolicy force = SyncPolicy.forceSync();
            Intrinsics.checkNotNullExpressionValue(force, "force(...)");
            scheduler.requestSync(force);
        }
        // Both paths return proceed, so this step never halts the launcher; only an exception from
        // the scheduler would stop it.
        LauncherConfig.LauncherStep.StepOutcome proceed = LauncherConfig.LauncherStep.StepOutcome.proceed();
        Intrinsics.checkNotNullExpressionValue(proceed, "done(...)");
        return proceed;
    }

    public static final LauncherConfig.LauncherStep.StepFactory createFactory() {
        return Companion.factory();
    }

    public static final class INSTANCE {
        public INSTANCE(DefaultConstructorMarker marker) {
            this();
        }

        private INSTANCE() {}

        private static final LauncherConfig.LauncherStep createCommand(Context context) {
            // The Context argument is unused. Dependencies are read from TpmwCoreApp and SidApp
            // each time a command is built, so both must be set up before the launcher calls this
            // factory.
            return new ForceSyncCommand(TpmwCoreApp.getCoreDependency().getSecurityComponents().getTrustStore(), SidApp.getSidDependency().getSidDependencies().getRatingManager().getDependencies());
        }

        public final LauncherConfig.LauncherStep.StepFactory factory() {
            // The static method matches StepFactory's single method, which takes a Context and
            // returns a step.
            return INSTANCE::createCommand;
        }
    }
}
