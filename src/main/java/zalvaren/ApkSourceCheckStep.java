/*
 * Launcher step that runs an installer check and, depending on the result, either lets the launch
 * continue or asks for an activity to be started. create builds the intent once, through
 * ApkInstallationSourceCheckLaunchStepActivity.createIntent, and every execute call reuses that
 * same intent.
 */
package zalvaren;

import app.errors2.ControlledException;
import app.launcher.LauncherConfig;

import android.content.Context;
import android.content.Intent;

import com.albedor.tpmw.core.app.presentation.launch.apk.trustedsource.view.ApkInstallationSourceCheckLaunchStepActivity;

import verification.InstallerCheck;

public class ApkSourceCheckStep implements LauncherConfig.LauncherStep {

	// region attributes
	private final InstallerCheck checker;
	/**
	 * Built once in create and returned, unchanged, by every execute call whose check fails.
	 */
	private final Intent intent;
	// endregion

	// region constructor
	ApkSourceCheckStep(InstallerCheck checker, Intent intent) {
		this.checker = checker;
		this.intent = intent;
	}

	//endregion

	// region public static method
	public static ApkSourceCheckStep create(Context context, InstallerCheck checker) {
		Intent intent = ApkInstallationSourceCheckLaunchStepActivity.createIntent(context);
		return new ApkSourceCheckStep(checker, intent);
	}
	//endregion

	// region implementation of LauncherStep
	@Override
	public StepOutcome execute() throws ControlledException {
		// A false check returns activityResults with the stored intent, and true returns proceed;
		// a ControlledException from check propagates to the caller.
		if (!checker.check()) {
			return StepOutcome.activityResults(intent);
		}
		return StepOutcome.proceed();
	}
	// endregion
}
