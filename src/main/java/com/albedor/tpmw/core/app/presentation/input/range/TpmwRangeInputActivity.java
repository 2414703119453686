package com.albedor.tpmw.core.app.presentation.input.range;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.google.common.base.Preconditions;

import app.databinding.ToolbarWithNestedScrollingBinding;

import app.marker2.IntentExtras;
import app.marker2.ToolbarSetup;

/**
 * Shows a mask that enables input of a range value.
 */
public class TpmwRangeInputActivity extends AppCompatActivity
        implements RangeInputFragment.OnValueChangedListener {

    /**
     * The result extra that carries the entered value (a double).
     */
    public static final String EXTRA_VALUE = "rangeInputValue";

    // region internal methods

    private TpmwRangeInputConfig loadRangeConfig() {
        // A start without the config fails here with this message.
        return Preconditions.checkNotNull(
                IntentExtras.getParcelableExtra(getIntent(), "rangeInputConfig", TpmwRangeInputConfig.class),
                "The range input configuration must not be null");
    }
    // endregion

    // region overridden methods

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any configuration change closes the mask instead of rebuilding it.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ToolbarWithNestedScrollingBinding binding =
                ToolbarWithNestedScrollingBinding.inflate(LayoutInflater.from(this));

        setContentView(binding.getRoot());
        ToolbarSetup.applyStatusBarPadding(binding.toolbar);

        // The fragment reads the config from its arguments under the same key.
        Bundle arguments = new Bundle();
        arguments.putParcelable("rangeInputConfig", loadRangeConfig());
        RangeInputFragment fragment = new RangeInputFragment();
        fragment.setArguments(arguments);
        getSupportFragmentManager().beginTransaction().replace(binding.nestedScrollView.getId(), fragment).commit();
    }

    /**
     * A valid value entered in the mask finishes it with that value.
     */
    @Override
    public void onValueChanged(double value) {
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_VALUE, value));
        finish();
    }
    // endregion
}
