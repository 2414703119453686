package com.albedor.tpmw.core.app.presentation.input.selection;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import com.google.common.base.Preconditions;

import app.databinding.ToolbarWithNestedScrollingBinding;

import app.marker2.IntentExtras;
import app.marker2.ToolbarSetup;

/**
 * Shows a mask that enables selection of a value.
 */
public class TpmwSelectionInputActivity extends AppCompatActivity {

    /**
     * The result extra that carries the value of the chosen option.
     */
    public static final String EXTRA_VALUE = "selectionInputValue";

    // region internal methods
    private TpmwSelectionInputConfig loadSelectionConfig() {
        return Preconditions.checkNotNull(
                IntentExtras.getParcelableExtra(getIntent(), "selectionInputConfig", TpmwSelectionInputConfig.class),
                "The selection input configuration must not be null.");
    }
    // endregion

    // region overridden methods

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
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
        arguments.putParcelable("selectionInputConfig", loadSelectionConfig());
        SelectionInputFragment fragment = new SelectionInputFragment();
        fragment.setArguments(arguments);
        getSupportFragmentManager().beginTransaction().replace(binding.nestedScrollView.getId(), fragment).commit();
    }
    // endregion
}
