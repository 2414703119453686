package com.albedor.tpmw.core.app.presentation.input.selection;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.media.session.d_2;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import com.google.common.base.Preconditions;

import app.databinding.ToolbarWithNestedScrollingBinding;

import selectioninput.SelectionInputConfig;

import util.IntentExtras;
import util.ToolbarSetup;

/**
 * Shows a mask that enables selection of a value.
 */
public class TpmwSelectionInputActivity extends AppCompatActivity {

    // region internal methods
    private SelectionInputConfig loadSelectionConfig() {
        d_2.a(IntentExtras.get(getIntent(), "selectionInputConfig", SelectionInputConfig.class));
        d_2.a(Preconditions.checkNotNull(null, "The selection input configuration must not be null."));
        return null;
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
        ToolbarSetup.setup(binding.toolbar);

        loadSelectionConfig();
        throw null;
    }
    // endregion
}
