package com.albedor.tpmw.threeds.identification.app.presentation.explanation.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.common.base.Preconditions;
import app.binding2.ActivityExplanationBinding;
import com.albedor.tpmw.threeds.identification.app.presentation.explanation.config.ExplanationConfig;

/**
 * Activity which shows an explanation message.
 * Title and content of the explanation config must not be null.
 */
public class ExplanationActivity extends AppCompatActivity {

    private ActivityExplanationBinding binding;

    /**
     * Static creator method to create new intent instance to show this activity.
     *
     * @param context reference to current setup of the activity
     * @param config  {@link ExplanationConfig} to set up fields
     * @return {@link Intent} which can be used to start this activity
     */
    public static Intent createIntent(Context context, ExplanationConfig config) {
        // The config and both of its fields are checked here, so a missing value fails when the
        // intent is built rather than later inside onCreate.
        Preconditions.checkNotNull(config);
        Preconditions.checkNotNull(config.getTitle());
        Preconditions.checkNotNull(config.getContent());
        // Only the two strings travel as extras, not the config object, so the activity never
        // needs to unparcel the config.
        return new Intent(context, ExplanationActivity.class)
                .putExtra("title", config.getTitle())
                .putExtra("content", config.getContent());
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Shows the up arrow in the toolbar; a tap on it is handled in onOptionsItemSelected.
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            // Empty title so that only the layout's own title view shows text.
            actionBar.setTitle("");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExplanationBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        Bundle extras = getIntent().getExtras();
        // The extras are checked again here, because the activity can be started with an intent
        // that was not built by createIntent.
        String title = Preconditions.checkNotNull(
                extras.getString("title"),
                "Title is required for ExplanationActivity.");
        String content = Preconditions.checkNotNull(
                extras.getString("content"),
                "Content is required for ExplanationActivity.");
        binding.explanationTitle.setText(title);
        binding.explanationDescription.setText(content);
        setupToolbar();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button closes only this activity and does nothing else.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
