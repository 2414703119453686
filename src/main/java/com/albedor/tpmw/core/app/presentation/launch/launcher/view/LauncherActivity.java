/*
 * Entry activity that drives the app launch. It checks where it was started from, reads the shared
 * LockState, runs the configured launch steps one by one, and finally opens the main activity and,
 * depending on the launch type extra, an extra Intent or PendingIntent. configure() must be called
 * before this activity starts, because onCreate reads the static appLaunchConfig. Each step is
 * built from launchFlow's factories and handed to stepRunner. Outcomes arrive through onResult,
 * onFailure, onActivityResult and onResume, which either move on through onLaunchStepDone, start a
 * step's activity, or end the launch through abortLaunch.
 */
package com.albedor.tpmw.core.app.presentation.launch.launcher.view;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.callback.Callbacks;
import app.errors2.ControlledException;
import app.launcher.LauncherConfig;
import app.launcher.LauncherConfig.LauncherStep;
import app.launcher.LauncherConfig.LauncherStep.StepOutcome.ActivityRequired.ContinueWhen;
import launch.AppLaunchConfig;
import app.settings.LockState;

import com.google.common.base.Preconditions;

import app.task.TaskPresenter;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.marker2.IntentExtras;

public class LauncherActivity extends AppCompatActivity implements Callbacks.StateListener {

	/**
	 * Tags results of step activities started by startIntentForResult; any other request code is
	 * passed to the superclass.
	 */
	private static final int REQUEST_CODE = 10221;
	/**
	 * Extra holding one of the four launch type constants below; getLaunchType treats a missing or
	 * unknown value as LAUNCH_APP_ONLY.
	 */
	private static final String KEY_LAUNCH_TYPE = "KEY_LAUNCH_TYPE";
	private static final String LAUNCH_APP_ONLY = "LAUNCH_APP_ONLY";
	private static final String LAUNCH_APP_WITH_EXTRA_INTENT_ON_TOP = "LAUNCH_APP_WITH_EXTRA_INTENT_ON_TOP";
	private static final String LAUNCH_APP_WITH_EXTRA_PENDING_INTENT_ON_TOP = "LAUNCH_APP_WITH_EXTRA_PENDING_INTENT_ON_TOP";
	private static final String LAUNCH_APP_WITH_SPECIAL_FLOW = "LAUNCH_APP_WITH_SPECIAL_FLOW";

	private final Logger logger = LoggerFactory.getLogger(getClass());
	private LauncherConfig launchFlow;
	private Callbacks.BaseHandler stepRunner;
	/**
	 * Index into launchFlow.getSteps() of the running step; startLaunchSteps resets it to 0 and
	 * only onLaunchStepDone increments it.
	 */
	private int currentStepIndex = 0;
	/**
	 * Set when a step's activity was started to continue once it finishes; the next onResume
	 * clears it and counts the step as done.
	 */
	private boolean awaitingResume;
	/**
	 * Static, so configure() sets it once for every LauncherActivity instance; while it is null,
	 * onCreate fails in checkConfigured.
	 */
	private static AppLaunchConfig appLaunchConfig;

	/**
	 * Configures the launcher with a given {@link AppLaunchConfig}.
	 * <p>
	 * An {@code AppLaunchConfig} must be configured before starting the {@code LauncherActivity},
	 * e.g. during {@code Application.onCreate()}.
	 */
	public static void configure(final AppLaunchConfig appLaunchConfig) {
		LauncherActivity.appLaunchConfig = appLaunchConfig;
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkConfigured();
		// LockState is bound to the store before any state is read or written below.
		LockState.register(appLaunchConfig.getStore());
		// Must run before the switch, because it can set INSECURE, which the switch then handles
		// by finishing.
		verifyLaunchSecurity();
		// Runs after the security check, so the extras it removes have already been checked; a
		// launch restored from recents then falls back to LAUNCH_APP_ONLY.
		removeLaunchExtras();
		launchFlow = appLaunchConfig.getSession();
		stepRunner = TaskPresenter.create();
		stepRunner.create(this);
		awaitingResume = false;

		// The current launch state decides how the launch flow continues
		switch (LockState.getState()) {
			case REQUIRED:
				logger.debug("Launch is required, so perform the launch with launch steps.");
				startLaunchSteps();
				break;
			// INSECURE can only come from verifyLaunchSecurity above, since a leftover INSECURE is
			// reset first; the activity closes without running any step.
			case INSECURE:
				logger.debug("The launch is deemed insecure, aborting the process by terminating the app.");
				finish();
				break;
			// A launch already marked in progress is not resumed; restartLaunch resets it and
			// opens a fresh launcher in a new task.
			case IN_PROGRESS:
				logger.debug("Launch is already in progress, so abort the current one and restart.");
				restartLaunch();
				break;
			case FINISHED:
				// In case that we have an extra intent/special flow available, execute that, otherwise finish
				logger.debug("Launch is already finished, so only handle the targeted launch type.");
				handleFinishedLaunch();
				break;
		}
	}

	/**
	 * Restarts the launch.
	 */
	private void restartLaunch() {
		// REQUIRED is set before the new instance starts, so its onCreate normally takes the
		// REQUIRED branch and runs the steps from index 0.
		LockState.setState(LockState.REQUIRED);
		final Intent intent = new Intent(this, LauncherActivity.class);
		// CLEAR_TASK together with NEW_TASK drops the activities of the current task, so the
		// restarted launch runs alone.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		if ((null != getIntent()) && (null != getIntent().getExtras())) {
			// Extras are copied so the launch type and extra intent survive the restart.
			intent.putExtras(getIntent().getExtras());
		}
		// The target is this app's own LauncherActivity, so isExtraIntentSafe accepts it.
		startIntentSafely(intent);
		finish();
	}

	/**
	 * Aborts the launch and finishes the activity.
	 */
	private void abortLaunch() {
		// REQUIRED rather than FINISHED, so the next start runs every step again.
		LockState.setState(LockState.REQUIRED);
		finish();
	}

	private void checkConfigured() {
		Preconditions.checkNotNull(appLaunchConfig, "AppLaunchConfig was not initialized." +
				"Call LauncherActivity.configure() during Application.onCreate()");
	}

	private Intent getExtraIntent() {
		final Intent intent = getIntent();
		// This and getExtraPendingIntent both read EXTRA_INTENT, asking for an Intent here and a
		// PendingIntent there.
		return null != intent ? IntentExtras.getParcelableExtra(intent, Intent.EXTRA_INTENT, Intent.class) : null;
	}

	private PendingIntent getExtraPendingIntent() {
		final Intent intent = getIntent();
		return null != intent ? IntentExtras.getParcelableExtra(intent, Intent.EXTRA_INTENT, PendingIntent.class) : null;
	}

	/**
	 * Removes the launch extras for not being able to reuse them.
	 */
	private void removeLaunchExtras() {
		final Intent intent = getIntent();
		if (intent != null && isLaunchedFromHistory(intent)) {
			intent.removeExtra(KEY_LAUNCH_TYPE);
			intent.removeExtra(Intent.EXTRA_INTENT);
		}
	}

	/**
	 * Checks that the given intent resolves to an activity of this app.
	 */
	private boolean isExtraIntentSafe(final Intent extraIntent) {
		if (null != extraIntent) {
			final ComponentName resolvedComponent = extraIntent.resolveActivity(getPackageManager());
			// An intent that resolves to no activity is not accepted. A null intent counts as acceptable.
			if (null == resolvedComponent) {
				logger.warn("The extra intent does not resolve to any activity.");
				return false;
			}
			// Only targets in this app's package pass; for example, an intent that resolves to
			// another app's activity returns false.
			if (!getPackageName().equals(resolvedComponent.getPackageName())) {
				logger.warn("The calling package {} of the extra intent is unknown.", resolvedComponent.getPackageName());
				return false;
			}
		}
		return true;
	}

	/**
	 * Checks that the given pending intent was created by this app.
	 */
	private boolean isExtraPendingIntentSafe(final PendingIntent extraPendingIntent) {
		if (null != extraPendingIntent) {
			// Compares the package that created the pending intent, not the one that passed it to
			// the launcher.
			if (!getPackageName().equals(extraPendingIntent.getCreatorPackage())) {
				logger.warn("The calling package {} of the extra pending intent is unknown.", extraPendingIntent.getCreatorPackage());
				return false;
			}
		}
		return true;
	}

	/**
	 * Returns whether the current {@link #getCallingPackage()} is a package other than this app.
	 */
	private boolean isCallingPackageUnknown() {
		final String callingPackage = getCallingPackage();
		// A null calling package, which Android returns when the caller did not ask for a result,
		// does not count as unknown.
		if ((null != callingPackage) && !getPackageName().equals(callingPackage)) {
			logger.warn("The calling package {} is unknown.", callingPackage);
			return true;
		}
		return false;
	}

	private boolean isLaunchedFromHistory(Intent intent) {
		// Android sets this flag when the task is relaunched from the recents screen.
		return (intent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0;
	}

	public static Intent createLaunchIntent(final Context context) {
		Intent intent = new Intent(context, LauncherActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// Callers using this intent get only the main activity after the launch finishes.
		intent.putExtra(KEY_LAUNCH_TYPE, LAUNCH_APP_ONLY);
		return intent;
	}

	/**
	 * Ensures that the launch flow runs in a secure environment, which means that the context from wherever the
	 * launcher was called from has to be safe.
	 */
	private void verifyLaunchSecurity() {
		resetInsecureState();
		// Any one failing check marks the launch INSECURE; null extras pass, so a plain launch is
		// not affected.
		if (isCallingPackageUnknown() || !isExtraIntentSafe(getExtraIntent())
				|| !isExtraPendingIntentSafe(getExtraPendingIntent())) {
			LockState.setState(LockState.INSECURE);
		}
	}

	private void resetInsecureState() {
		if (LockState.getState() == LockState.INSECURE) {
			LockState.setState(LockState.REQUIRED);
		}
	}

	public static void markLaunchRequired() {
		// The next onCreate then runs every step, unless the caller check marks the launch
		// INSECURE.
		LockState.setState(LockState.REQUIRED);
	}

	private void startLaunchSteps() {
		// IN_PROGRESS is set before the first step runs; if the launcher is created again
		// meanwhile, onCreate sees this state and restarts.
		LockState.setState(LockState.IN_PROGRESS);
		currentStepIndex = 0;
		final LauncherStep step = getLaunchStep(currentStepIndex);
		if (null != step) {
			// First time execution, so just start the step
			logger.debug("Execute initial launch step.");
			// stepRunner was created with this activity as its listener, so the step's outcome is
			// handled in onResult or onFailure.
			stepRunner.handle(step);
		} else {
			logger.debug("No launch steps provided, so immediately finish launch.");
			onLaunchFinished();
		}
	}

	/**
	 * Returns the launch step at the given index.
	 *
	 * @param currentStepIndex index of the wanted launch step
	 * @return the launch step, or {@code null} if there is no step at that index
	 */
	private LauncherStep getLaunchStep(int currentStepIndex) {
		// Every call builds a new step from its factory; for example, with two factories, index 2
		// returns null and the launch finishes.
		List<LauncherStep.StepFactory> launchSteps = launchFlow.getSteps();
		return (currentStepIndex < launchSteps.size())
				? launchSteps.get(currentStepIndex).create(this)
				: null;
	}

	private void sendExtraPendingIntent(final PendingIntent extraPendingIntent) throws PendingIntent.CanceledException {
		if (isExtraPendingIntentSafe(extraPendingIntent)) {
			extraPendingIntent.send();
		} else {
			finish();
		}
	}

	private void startIntentSafely(final Intent intent) {
		// A rejected intent finishes the launcher instead of starting anything.
		if (isExtraIntentSafe(intent)) {
			startActivity(intent);
		} else {
			finish();
		}
	}

	private void startIntentForResult(Intent intent) {
		if (isExtraIntentSafe(intent)) {
			// A rejected intent finishes the launcher, so the step never reports a result.
			startActivityForResult(intent, REQUEST_CODE);
		} else {
			finish();
		}
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// RESULT_OK moves to the next step; any other code, including the RESULT_CANCELED a back
		// press gives, aborts and resets the state to REQUIRED.
		if (REQUEST_CODE == requestCode) {
			if (RESULT_OK == resultCode) {
				onLaunchStepDone();
			} else {
				logger.debug("Launch step {} was canceled, so cancel the launch and close the application.",
						currentStepIndex);
				abortLaunch();
			}
		} else {
			logger.warn("Received an unknown activity result with request code {}.", requestCode);
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	private void onLaunchStepDone() {
		logger.debug("Launch step {} is done.", currentStepIndex);
		// Trace with three steps: after step 2 the index becomes 3, getLaunchStep returns null and
		// the launch finishes.
		currentStepIndex++;
		final LauncherStep step = getLaunchStep(currentStepIndex);
		//  Are there more steps
		if (step != null) {
			logger.debug("Execute next launch step {}.", currentStepIndex);
			stepRunner.handle(step);
		} else {
			logger.debug("No next launch step {} is available, so finish the launch.", currentStepIndex);
			// Reached end of launch steps, so the app can be launched
			onLaunchFinished();
		}
	}

	private void onLaunchFinished() {
		// FINISHED is stored before any intent starts, so a launcher opened by those intents takes
		// the FINISHED branch in onCreate.
		LockState.setState(LockState.FINISHED);
		final String launchType = getLaunchType();
		final Intent extraIntent = getExtraIntent();
		final PendingIntent extraPendingIntent = getExtraPendingIntent();
		switch (launchType) {
			case LAUNCH_APP_ONLY:
				logger.debug("Launch finished. Starting main activity.");
				startIntentSafely(launchFlow.getMainActivity().createIntent(this));
				break;
			case LAUNCH_APP_WITH_EXTRA_INTENT_ON_TOP:
				// With this type but no extra intent, nothing is started and only finish() runs.
				if (extraIntent != null) {
					logger.debug("Launch finished. Starting main activity and extra intent on top of it.");
					// The main activity starts first, so the extra one opens on top of it in the
					// task.
					startIntentSafely(launchFlow.getMainActivity().createIntent(this));
					startIntentSafely(extraIntent);
				}
				break;
			case LAUNCH_APP_WITH_EXTRA_PENDING_INTENT_ON_TOP:
				if (extraPendingIntent != null) {
					logger.debug("Launch finished. Starting main activity and extra pending intent on top of it.");
					startIntentSafely(launchFlow.getMainActivity().createIntent(this));
					try {
						sendExtraPendingIntent(extraPendingIntent);
					} catch (PendingIntent.CanceledException e) {
						logger.error("PendingIntent.CanceledException is encountered "
								+ "when starting pending intent. "
								+ "Pending intent was cancelled.");
						// A canceled pending intent restarts the whole launch without its extras
						// instead of leaving only the main activity open.
						getIntent().removeExtra(KEY_LAUNCH_TYPE);
						getIntent().removeExtra(Intent.EXTRA_INTENT);
						restartLaunch();
					}
				}
				break;
			case LAUNCH_APP_WITH_SPECIAL_FLOW:
				// The special flow starts only the extra intent, without the main activity.
				if (extraIntent != null) {
					logger.debug("Launch finished. Starting special flow extra intent.");
					startIntentSafely(extraIntent);
				}
				break;
		}

		// The launcher never stays open once the launch has ended.
		finish();
	}

	/**
	 * In case that the Launcher was launched for starting a targeted activity, try to handle that.
	 */
	private void handleFinishedLaunch() {
		// The steps have already run here, so only the requested target opens; a type that needs
		// an extra but has none restarts the launch.
		final String launchType = getLaunchType();
		switch (launchType) {
			case LAUNCH_APP_ONLY:
				logger.debug("App already launched, therefore nothing further to do.");
				break;
			case LAUNCH_APP_WITH_EXTRA_INTENT_ON_TOP:
			case LAUNCH_APP_WITH_SPECIAL_FLOW:
				final Intent intent = getExtraIntent();
				if (null == intent) {
					logger.debug("Not a simple launch and no extra intent was provided, " +
							"so the current launch state will be reset and the launch will be restarted.");
					restartLaunch();
					// restartLaunch has already called finish(), so return skips the call below.
					return;
				} else {
					logger.debug("Starting the given extra intent.");
					startIntentSafely(intent);
				}
				break;
			case LAUNCH_APP_WITH_EXTRA_PENDING_INTENT_ON_TOP:
				final PendingIntent pendingIntent = getExtraPendingIntent();
				if (null == pendingIntent) {
					logger.debug("Not a simple launch and no extra pending intent was provided, " +
							"so the current launch state will be reset and the launch will be restarted.");
					restartLaunch();
					return;
				} else {
					logger.debug("Starting the given extra pending intent.");
					try {
						sendExtraPendingIntent(pendingIntent);
					} catch (PendingIntent.CanceledException e) {
						logger.error("PendingIntent.CanceledException is encountered when starting pending intent. " +
								"Pending intent was cancelled.");
						// Unlike onLaunchFinished, the extras are kept, so the restarted launch
						// tries the same pending intent again after its steps.
						restartLaunch();
					}
				}
				break;
		}
		finish();
	}

	/**
	 * Retrieves a {@link String} containing information about the launch type.
	 *
	 * @return a String containing information about the launch type.
	 */
	private String getLaunchType() {
		final Intent intent = getIntent();
		if (null == intent) {
			// Without an intent the launch defaults to opening the main activity only.
			return LAUNCH_APP_ONLY;
		}
		final String launchType = intent.getStringExtra(KEY_LAUNCH_TYPE);
		// Only the four known constants are accepted; for example, a caller passing "OTHER" gets
		// LAUNCH_APP_ONLY.
		if (LAUNCH_APP_ONLY.equals(launchType) || LAUNCH_APP_WITH_EXTRA_INTENT_ON_TOP.equals(launchType)
				|| LAUNCH_APP_WITH_EXTRA_PENDING_INTENT_ON_TOP.equals(launchType)
				|| LAUNCH_APP_WITH_SPECIAL_FLOW.equals(launchType)) {
			return launchType;
		}
		return LAUNCH_APP_ONLY;
	}

	@Override
	public void onResult(final LauncherConfig.LauncherStep.StepOutcome result) {
		// A continue outcome means the step finished by itself, so the next step starts at once.
		if (result instanceof LauncherConfig.LauncherStep.StepOutcome.ContinueOutcome) {
			onLaunchStepDone();
		} else if (result instanceof LauncherConfig.LauncherStep.StepOutcome.ActivityRequired) {
			final LauncherConfig.LauncherStep.StepOutcome.ActivityRequired activityRequired =
					(LauncherConfig.LauncherStep.StepOutcome.ActivityRequired) result;
			final ContinueWhen continueWhen = activityRequired.getContinueLauncherWhen();
			switch (activityRequired.getContinueLauncherWhen()) {
				case ACTIVITY_FINISHES:
					// The launcher continues on its next onResume after the step's activity
					// closes, without checking any result.
					awaitingResume = true;
					startIntentSafely(activityRequired.getIntent());
					break;
				case ACTIVITY_RESULTS:
					// The launcher continues from onActivityResult under REQUEST_CODE, where a
					// non-OK result aborts.
					startIntentForResult(activityRequired.getIntent());
					break;
				default:
					throw new IllegalStateException(String.format("Illegal type: %s", continueWhen));
			}
		} else {
			// An unknown outcome type throws instead of being counted as a finished step.
			throw new IllegalStateException(String.format("Illegal type: %s", result));
		}
	}

	@Override
	public void onFailure(final ControlledException failure) {
		logger.error("Launch step failed at position {}. App will be closed.", currentStepIndex, failure);
		// abortLaunch sets REQUIRED, so the next start runs every step again from index 0.
		abortLaunch();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onResume also runs on the first start, and the flag keeps that call from counting a step
		// as done.
		if (awaitingResume) {
			awaitingResume = false;
			onLaunchStepDone();
		}
	}
}
