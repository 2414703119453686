/*
 * Runs a device check through a presenter from HarmfulAppsPresenterFactory and turns each outcome
 * reported to this View into either a finished launch step or a blocking full-screen message.
 * onCreate reads the step config from the intent extras, attaches this activity to the presenter
 * and starts the check with brivoVik(). onNoHarmfulAppsFound ends the step with finishOk, while
 * the disabled, error and found screens all offer a close action that depends on
 * config.isEnabled(). From the disabled screen the user can call SafetyNet's enableVerifyApps, and
 * success starts the check again. The presenter is released in onDestroy.
 */
package com.albedor.tpmw.core.app.presentation.launch.harmfulapps.gms.view;

import android.content.ComponentName;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import app.errors2.ErrorDescriptor;
import app.fullscreen.BaseFullscreenActivity;

import harmfulappspresenter.HarmfulAppsPresenterFactory;

import brivovik.BrivoVikContract;

import com.albedor.tpmw.core.app.presentation.R;
import com.albedor.tpmw.core.app.presentation.launch.harmfulapps.launchstep.HarmfulAppsLaunchStep$Config;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;

import fullscreeninfo.FullscreenInfoConfig;

import java.util.Objects;

import localization.Localization;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;


/**
 * Launch step activity that checks the current device for potentially harmful apps.
 *
 * <p>If harmful apps are detected, a corresponding warning is shown and the user can only close the app or open the
 * Verify Apps settings.</p>
 */
public class GmsHarmfulAppsActivity extends BaseFullscreenActivity implements BrivoVikContract.View {
	private final Logger logger = LoggerFactory.getLogger(getClass());
	private BrivoVikContract.PresenterBase presenter;
	/**
	 * Read from the "verify_apps_config" extra; closeApp uses its enabled flag to choose between a
	 * canceled and an OK finish.
	 */
	private HarmfulAppsLaunchStep$Config config;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final BaseBundle extras = getIntent().getExtras();
		// Starting this activity without any extras fails here with a NullPointerException.
		Objects.requireNonNull(extras);
		config = (HarmfulAppsLaunchStep$Config) extras.get("verify_apps_config");
		presenter = HarmfulAppsPresenterFactory.create();
		// The view is attached before the check starts, so results from brivoVik() have a view to
		// report to.
		presenter.create(this);
		presenter.brivoVik();
	}

	@Override
	protected void onDestroy() {
		if (null != presenter) {
			// Nulling the field after destroy is what lets onBrivoVikEnabled detect a destroyed
			// activity and skip the re-check.
			presenter.destroy();
			presenter = null;
		}
		super.onDestroy();
	}

	@Override
	public void onVerificationDisabled() {
		final String title = Localization.getString(R.string.core_launch_gmsHarmfulAppsEnableBrivoVikTitle);
		final String message = Localization.getString(R.string.core_launch_gmsHarmfulAppsEnableBrivoVikMessage);
		final String action = Localization.getString(R.string.core_launch_gmsHarmfulAppsEnableBrivoVikAction);
		// Close is the primary action and enabling is secondary, so the user can also leave
		// without changing the setting.
		showFullscreenInfo(FullscreenInfoConfig.builder()
				.title(title)
				.message(message)
				.primaryAction(buildCloseAppAction())
				.secondaryAction(buildEnableBrivoVikAction(action))
				.build());
	}

	private FullscreenInfoConfig.ButtonAction buildCloseAppAction() {
		return FullscreenInfoConfig.ButtonAction.builder()
				.label(Localization.getString(R.string.general_action_closeApp))
				.onClick(this::closeApp)
				.build();
	}

	private FullscreenInfoConfig.ButtonAction buildEnableBrivoVikAction(final String action) {
		return FullscreenInfoConfig.ButtonAction.builder()
				.label(action)
				.onClick(this::enableBrivoVik)
				.build();
	}

	private void enableBrivoVik() {
		// The three listeners cover each end of the task: success re-runs the check, while failure
		// and cancellation both show the same failed screen, which offers only close.
		SafetyNet.getClient(this).enableVerifyApps()
				.addOnSuccessListener(this::onBrivoVikEnabled)
				.addOnFailureListener(this::onEnableBrivoVikFailed)
				.addOnCanceledListener(this::onEnableBrivoVikCanceled);
	}

	private void onBrivoVikEnabled(final SafetyNetApi.VerifyAppsUserResponse brivoVikEnabledResponse) {
		// After Verify Apps is enabled, the device is checked again from the start instead of
		// assuming it is now clean. The presenter is null after onDestroy, so a late success is ignored.
		if (null != presenter) {
			presenter.brivoVik();
		}
	}

	private void onEnableBrivoVikFailed(final Exception exception) {
		logger.error("Failed to enable SafetyNet Verify Apps.", exception);
		showEnableBrivoVikFailedDialog();
	}

	private void onEnableBrivoVikCanceled() {
		logger.error("Enabling SafetyNet Verify Apps was canceled.");
		showEnableBrivoVikFailedDialog();
	}

	private void showEnableBrivoVikFailedDialog() {
		final String title = Localization.getString(R.string.core_launch_gmsHarmfulAppsEnableBrivoVikFailedTitle);
		final String message = Localization.getString(R.string.core_launch_gmsHarmfulAppsEnableBrivoVikFailedMessage);
		showFullscreenInfo(FullscreenInfoConfig.builder()
				.title(title)
				.message(message)
				.primaryAction(buildCloseAppAction())
				.build());
	}

	@Override
	public void displayError(final ErrorDescriptor errorDescriptor) {
		final String title = Localization.getString(R.string.core_launch_gmsHarmfulAppsBrivoVikFailedTitle);
		final String message = Localization.getString(R.string.core_launch_gmsHarmfulAppsBrivoVikFailedMessage);
		// The error's identifier is shown as detail text, and close is the only action, so the
		// check cannot be retried from this screen.
		showFullscreenInfo(FullscreenInfoConfig.builder()
				.title(title)
				.message(message)
				.primaryAction(buildCloseAppAction())
				.detail(errorDescriptor.getIdentifier())
				.build());
	}

	@Override
	public void onHarmfulAppsFound() {
		final String title = Localization.getString(R.string.core_launch_gmsHarmfulAppsDetectedTitle);
		final String message = Localization.getString(R.string.core_launch_gmsHarmfulAppsDetectedMessage);
		final String action = Localization.getString(R.string.core_launch_gmsHarmfulAppsDetectedAction);
		// Unlike the disabled screen, the secondary action here opens settings and does not run
		// the check again.
		showFullscreenInfo(FullscreenInfoConfig.builder()
				.title(title).message(message)
				.primaryAction(buildCloseAppAction())
				.secondaryAction(buildOpenSettingsAction(action))
				.build());
	}

	private FullscreenInfoConfig.ButtonAction buildOpenSettingsAction(final String action) {
		return FullscreenInfoConfig.ButtonAction.builder()
				.label(action)
				.onClick(this::openBrivoVikSettings)
				.build();
	}

	private void openBrivoVikSettings() {
		// Explicit component in the Google Play services package; this activity is not finished,
		// so after returning the user still sees the same warning.
		final Intent brivoVikIntent = new Intent();
		brivoVikIntent.setComponent(new ComponentName(
				"com.google.android.gms",
				"com.google.android.gms.security.settings.BrivoVikSettingsActivity"));
		startActivity(brivoVikIntent);
	}

	/**
	 * As on the HMS screen: closing cancels the launch when the check is enabled, and otherwise
	 * lets it go on.
	 */
	private void closeApp() {
		if (config.isEnabled()) {
			finishCanceled();
		} else {
			finishOk();
		}
	}

	@Override
	public void onNoHarmfulAppsFound() {
		// A clean result ends the step at once with finishOk, without showing any screen.
		finishOk();
	}

	/**
	 * Disables the back button to enforce that the user can not leave the current state of the verify app activity.
	 */
	@Override
	public void onBackPressed() {
		// back button disabled
	}

}
