/*
 * Shows a confirmation screen built from a TpmwConfirmationConfig passed as a parcelable intent
 * extra: image, title, message, optional subtitle and detail, and a button label. Both the
 * confirmation button and the toolbar up action finish the activity with RESULT_OK.
 */
package com.albedor.tpmw.core.app.presentation.confirmation.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.common.base.Preconditions;

import app.databinding.ConfirmationActivityBinding;
import app.marker2.IntentExtras;
import app.marker2.ToolbarSetup;

import com.albedor.tpmw.core.app.presentation.confirmation.config.TpmwConfirmationConfig;

public class TpmwConfirmationActivity extends AppCompatActivity {
    /**
     * Extra key shared by createIntent and onCreate; both must use it for the config to be found.
     */
    private static final String KEY_CONFIG = "CONFIRMATION_CONFIG";

    public static Intent createIntent(Context context, TpmwConfirmationConfig config) {
        return new Intent(context, TpmwConfirmationActivity.class)
                .putExtra(KEY_CONFIG, config);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConfirmationActivityBinding binding = ConfirmationActivityBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        ToolbarSetup.applyStatusBarPadding(binding.toolbar);

        // Throws a NullPointerException carrying this message when the activity was started
        // without the config extra, for example not through createIntent.
        populateConfirmation(binding, Preconditions.checkNotNull(
                IntentExtras.getParcelableExtra(getIntent(), KEY_CONFIG, TpmwConfirmationConfig.class),
                "Config is required for TpmwConfirmationActivity."));

        setupActionBar(binding);
    }

    private void setupActionBar(ConfirmationActivityBinding binding) {
        setSupportActionBar(binding.toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            // An empty title leaves only the up arrow on the toolbar, while the screen's own title
            // view shows the text.
            actionBar.setTitle("");
        }
    }

    private void populateConfirmation(ConfirmationActivityBinding binding, TpmwConfirmationConfig config) {
        // The config's code is used directly as a drawable resource id.
        binding.image.setImageResource(config.getCode());
        binding.title.setText(config.getTitle());
        binding.topDescription.setText(config.getMessage());
        // Optional sections are hidden with GONE rather than left empty, so they take no space in
        // the layout.
        if (config.getSubtitle().isPresent()) {
            binding.middleDescriptionContainer.setVisibility(View.VISIBLE);
            binding.middleDescription.setText(config.getSubtitle().get());
        } else {
            binding.middleDescriptionContainer.setVisibility(View.GONE);
        }
        if (config.getDetail().isPresent()) {
            binding.bottomDescription.setVisibility(View.VISIBLE);
            binding.bottomDescription.setText(config.getDetail().get());
        } else {
            binding.bottomDescription.setVisibility(View.GONE);
        }
        binding.confirmationButton.setText(config.getButtonLabel());
        binding.confirmationButton.setOnClickListener(this::onConfirmClicked);
    }

    private void onConfirmClicked(View v) {
        finishWithSuccess();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation counts as confirmation too, so the caller gets RESULT_OK either way;
        // returning true marks the event as handled.
        finishWithSuccess();
        return true;
    }

    private void finishWithSuccess() {
        setResult(RESULT_OK);
        finish();
    }
}
