/*
 * Full-screen launch-step activity that shows one localized title, message and close button.
 * createIntent builds a plain explicit intent with no extras. onCreate hands the info config to
 * the base activity.
 */
package com.albedor.tpmw.core.app.presentation.launch.mobileservices.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.fullscreen.BaseFullscreenActivity;

import com.albedor.tpmw.core.app.presentation.R;

import fullscreeninfo.FullscreenInfoConfig;

import localization.Localization;

/**
 * Launch step shown when Google Play services are not available; the user's only option is to
 * close the app, which ends the launch. Written from its caller (MobileServicesLaunchStep).
 */
public class VerifyMobileServicesEnabledActivity extends BaseFullscreenActivity {

	public static Intent createIntent(final Context context) {
		return new Intent(context, VerifyMobileServicesEnabledActivity.class);
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only a primary action is set, and its click calls finishCanceled, so this screen's
		// button never reports an OK result.
		showFullscreenInfo(FullscreenInfoConfig.builder()
				.title(Localization.getString(R.string.general_error_googleMobileServicesTitle))
				.message(Localization.getString(R.string.general_error_googleMobileServicesDescription))
				.primaryAction(FullscreenInfoConfig.ButtonAction.builder()
						.label(Localization.getString(R.string.general_action_closeApp))
						.onClick(this::finishCanceled).build())
				.build());
	}
}
