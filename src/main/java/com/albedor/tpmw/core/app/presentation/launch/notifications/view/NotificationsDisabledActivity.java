/*
 * Full-screen launch step with two actions, enable and later, built in onCreate from localized
 * strings. Enable opens the system notification settings for this package, and later ends the step
 * with finishOk. onResume rechecks the notification state each time the activity returns to the
 * front.
 */
package com.albedor.tpmw.core.app.presentation.launch.notifications.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import app.fullscreen.BaseFullscreenActivity;

import com.albedor.tpmw.core.app.presentation.R;

import fullscreeninfo.FullscreenInfoConfig;

import localization.Localization;

/**
 * Launch step shown when the app's notifications are switched off. The user can open the
 * notification settings (the launch goes on once they are switched on) or go on without them;
 * going back ends the launch. Written from its caller (NotificationStateProvider).
 */
public class NotificationsDisabledActivity extends BaseFullscreenActivity {

	public static Intent newIntent(final Context context) {
		return new Intent(context, NotificationsDisabledActivity.class);
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showFullscreenInfo(FullscreenInfoConfig.builder()
				.title(Localization.getString(R.string.core_launch_notificationsPermissionsTitle))
				.message(Localization.getString(R.string.core_launch_notificationsPermissionsMessage))
				.primaryAction(FullscreenInfoConfig.ButtonAction.builder()
						.label(Localization.getString(R.string.general_action_enable))
						.onClick(this::openNotificationSettings).build())
				.secondaryAction(FullscreenInfoConfig.ButtonAction.builder()
						.label(Localization.getString(R.string.general_action_later))
						.onClick(this::finishOk).build())
				.build());
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Coming back from the settings with notifications switched on ends this step.
		if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
			// This check also runs on the first resume after onCreate, so if notifications are
			// already on, the step ends before the user does anything.
			finishOk();
		}
	}

	private void openNotificationSettings() {
		// ACTION_APP_NOTIFICATION_SETTINGS with EXTRA_APP_PACKAGE opens this app's own
		// notification page. This activity stays underneath, and its onResume runs again on
		// return.
		startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
				.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName()));
	}
}
