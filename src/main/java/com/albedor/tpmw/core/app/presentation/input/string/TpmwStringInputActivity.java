package com.albedor.tpmw.core.app.presentation.input.string;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.media.session.d_2;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.ToolbarWithNestedScrollingBinding;
import app.parcel.ParcelableBase;

import com.google.common.base.Preconditions;

import util.IntentExtras;
import util.ToolbarSetup;

/**
 * Activity that shows the string input screen; it reads its configuration from the intent extra
 * "keyStringInputConfig" and closes itself on any configuration change.
 */
public class TpmwStringInputActivity extends AppCompatActivity {

	@Override
	public void onConfigurationChanged(final Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Configuration changes are not supported, so the activity is finished
		finish();
	}

	/**
	 * The config must be present under "keyStringInputConfig" as a ParcelableBase; a null value
	 * fails the Preconditions check with the given message.
	 */
	private ParcelableBase readInputConfig() {
		d_2.a(IntentExtras.get(getIntent(), "keyStringInputConfig", ParcelableBase.class));
		d_2.a(Preconditions.checkNotNull(null, "The string input config must not be null."));
		return null;
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ToolbarWithNestedScrollingBinding binding =
				ToolbarWithNestedScrollingBinding.inflate(LayoutInflater.from(this));
		setContentView(binding.getRoot());
		ToolbarSetup.setup(binding.toolbar);
		// Reading the config happens after the toolbar is set up, so the layout is already in
		// place when it runs.
		readInputConfig();
		throw null;
	}

}
