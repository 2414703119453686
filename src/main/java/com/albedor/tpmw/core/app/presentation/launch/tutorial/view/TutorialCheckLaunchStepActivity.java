/*
 * Trampoline activity that reads a TutorialConfig from its intent and starts the tutorial for a
 * result under REQUEST_TUTORIAL. When that result arrives, it calls setShown(true) on the
 * networking component, sets RESULT_OK and finishes.
 */
package com.albedor.tpmw.core.app.presentation.launch.tutorial.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.core.TpmwCoreApp;
import app.marker2.IntentExtras;

import com.albedor.tpmw.core.app.presentation.tutorial.view.TpmwTutorialActivity;

import tutorial.TutorialConfig;

/**
 * Launch step that shows the tutorial on the first start: it opens the tutorial, and once the
 * tutorial is closed it notes the tutorial as shown and lets the launch go on. Written from its
 * caller (TutorialCheckStep).
 */
public class TutorialCheckLaunchStepActivity extends AppCompatActivity {

	private static final String EXTRA_TUTORIAL_CONFIG = "EXTRA_TUTORIAL_CONFIG";
	private static final int REQUEST_TUTORIAL = 1;

	public static Intent createIntent(final Context context, final TutorialConfig tutorialConfig) {
		return new Intent(context, TutorialCheckLaunchStepActivity.class)
				.putExtra(EXTRA_TUTORIAL_CONFIG, tutorialConfig);
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Skipped on recreation, such as after rotation, because the tutorial started the first
		// time is still on the back stack; without this check a second tutorial would open.
		if (savedInstanceState == null) {
			final TutorialConfig config =
					IntentExtras.getParcelableExtra(getIntent(), EXTRA_TUTORIAL_CONFIG, TutorialConfig.class);
			startActivityForResult(TpmwTutorialActivity.createIntent(this, config), REQUEST_TUTORIAL);
		}
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Neither resultCode nor data is read, so backing out of the tutorial also counts as shown
		// and still yields RESULT_OK.
		if (requestCode == REQUEST_TUTORIAL) {
			// The tutorial finishes without a result of its own, so its return means it was seen.
			TpmwCoreApp.getCoreDependency().getNetworkingComponent().setShown(true);
			setResult(RESULT_OK);
			finish();
		}
	}
}
