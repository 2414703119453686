/*
 * Full-screen launch step that only tells the user the app's signature is not trusted and offers a
 * single close action, with no path that finishes successfully. onCreate shows the info screen at
 * once, and the close button ends the activity through finishCanceled from BaseFullscreenActivity.
 */
package com.albedor.tpmw.core.app.presentation.launch.apk.trustedsignature.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.fullscreen.BaseFullscreenActivity;

import com.albedor.tpmw.core.app.presentation.R;

import fullscreeninfo.FullscreenInfoConfig;

import localization.Localization;

public class ApkSignatureCheckLaunchStepActivity extends BaseFullscreenActivity {

	public static Intent createIntent(final Context context) {
		return new Intent(context, ApkSignatureCheckLaunchStepActivity.class);
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showNotTrustedSignatureDialog();
	}

	private void showNotTrustedSignatureDialog() {
		showFullscreenInfo(FullscreenInfoConfig.builder()
				.title(Localization.getString(R.string.core_launch_notTrustedSignatureTitle))
				.message(Localization.getString(R.string.core_launch_notTrustedSignatureMessage))
				.primaryAction(FullscreenInfoConfig.ButtonAction.builder()
						.label(Localization.getString(R.string.general_action_closeApp))
						.onClick(() -> closeApp(this)).build())
				.build());
	}

	/**
	 * Static helper that takes the activity as a parameter; the lambda passes this, so a click
	 * closes this same instance.
	 */
	private static void closeApp(final ApkSignatureCheckLaunchStepActivity apkSignatureCheckLaunchStepActivity) {
		apkSignatureCheckLaunchStepActivity.finishCanceled();
	}
}
