package com.albedor.tpmw.core.app.presentation.input.string;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.ToolbarWithNestedScrollingBinding;

import com.google.common.base.Preconditions;

import app.marker2.IntentExtras;
import app.marker2.ToolbarSetup;

/**
 * Activity that shows the string input screen; it reads its configuration from the intent extra
 * "keyStringInputConfig" and closes itself on any configuration change.
 */
public class TpmwStringInputActivity extends AppCompatActivity implements StringInputFragment.Callback {

	/**
	 * The result extra that carries the entered text.
	 */
	public static final String EXTRA_VALUE = "keyStringInputValue";

	@Override
	public void onConfigurationChanged(final Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Configuration changes are not supported, so the activity is finished
		finish();
	}

	/**
	 * The config must be present under "keyStringInputConfig"; a null value fails the
	 * Preconditions check with the given message.
	 */
	private TpmwStringInputConfig readInputConfig() {
		return Preconditions.checkNotNull(
				IntentExtras.getParcelableExtra(getIntent(), "keyStringInputConfig", TpmwStringInputConfig.class),
				"The string input config must not be null.");
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ToolbarWithNestedScrollingBinding binding =
				ToolbarWithNestedScrollingBinding.inflate(LayoutInflater.from(this));
		setContentView(binding.getRoot());
		ToolbarSetup.applyStatusBarPadding(binding.toolbar);
		// Reading the config happens after the toolbar is set up, so the layout is already in
		// place when it runs; the fragment reads it from its arguments under the same key.
		Bundle arguments = new Bundle();
		arguments.putParcelable("keyStringInputConfig", readInputConfig());
		StringInputFragment fragment = new StringInputFragment();
		fragment.setArguments(arguments);
		getSupportFragmentManager().beginTransaction().replace(binding.nestedScrollView.getId(), fragment).commit();
	}

	@Override
	public void onStringEntered(final String value) {
		setResult(RESULT_OK, new Intent().putExtra(EXTRA_VALUE, value));
		finish();
	}

}
