/*
 * Shows a help screen driven by a HelpConfig that callers pass through createIntent, which stores
 * it as the "config" extra. onCreate inflates the view with no parent and installs it as the
 * content. It then turns the layout's toolbar into the action bar with an up arrow, and finally
 * hands the config read back from the intent to the view to fill in.
 */
package com.albedor.tpmw.core.app.presentation.help.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.common.base.Preconditions;
import com.albedor.tpmw.core.app.presentation.R;

import help.HelpConfig;

import app.marker2.IntentExtras;

public class HelpActivity extends AppCompatActivity {

    public static Intent createIntent(Context context, HelpConfig config) {
        Intent intent = new Intent(context, HelpActivity.class);
        intent.putExtra("config", config);
        return intent;
    }

    /**
     * Fails fast with a NullPointerException carrying this message when the activity was started
     * without the config extra, for example by an intent not built through createIntent.
     */
    private void bindConfig(HelpViewBinding view) {
        view.bind(Preconditions.checkNotNull(
                IntentExtras.getParcelableExtra(getIntent(), "config", HelpConfig.class),
                "The config is required, but null"
        ));
    }

    private void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves like the back button, and returning true marks the event as
        // handled.
        onBackPressed();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        HelpViewBinding view = HelpViewBinding.inflate(LayoutInflater.from(this), null);
        setContentView(view.getRoot());

        // Must follow setContentView, because the toolbar is looked up in the content just
        // installed.
        setupToolbar((Toolbar) findViewById(R.id.toolbar));
        bindConfig(view);
    }
}
