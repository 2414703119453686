/*
 * Hosts a document list for a config passed in the launching intent. newIntent stores the
 * parcelable config under a fixed key, and onCreate reads it back before anything else, because
 * both the toolbar title and the list fragment come from it. The layout is then inflated, the
 * toolbar gets the config title and an Up arrow, and a list fragment built from the same config is
 * placed in the container view.
 */
package com.albedor.tpmw.authentication.app.presentation.documents.signed.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.common.base.Preconditions;
import com.albedor.tpmw.authentication.app.R;

import app.ui.binding.DocumentsActivityBinding;
import com.albedor.tpmw.authentication.app.presentation.documents.signed.config.TpmwSignedDocumentsConfig;
import app.documents.ui.DocumentListFragment;
import app.marker2.IntentExtras;
import app.marker2.ToolbarSetup;

/**
 * Shows the signed documents.
 */

public class TpmwSignedDocumentsActivity extends AppCompatActivity {

    private static final String DOCUMENT_CONFIG_KEY = "documentConfig";

    private TpmwSignedDocumentsConfig documentConfig;

    public static Intent newIntent(Context context, TpmwSignedDocumentsConfig config) {
        Intent intent = new Intent(context, TpmwSignedDocumentsActivity.class);
        intent.putExtra(DOCUMENT_CONFIG_KEY, config);
        return intent;
    }

    private TpmwSignedDocumentsConfig getDocumentConfig() {
        // Preconditions throws a NullPointerException with this message when the extra reads back
        // as null, so a launch that skipped newIntent fails in onCreate rather than later.
        return Preconditions.checkNotNull(IntentExtras.getParcelableExtra(getIntent(), DOCUMENT_CONFIG_KEY, TpmwSignedDocumentsConfig.class), "Config is required, " +
                "but null.");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.documentConfig = this.getDocumentConfig();

        DocumentsActivityBinding binding = DocumentsActivityBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        ToolbarSetup.applyStatusBarPadding(binding.toolbar);

        setupToolbar(binding.toolbar);
        showDocumentList();
    }

    private void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(documentConfig.getTitle());
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void showDocumentList() {
        DocumentListFragment fragment = DocumentListFragment.newInstance(documentConfig);
        // replace swaps out any fragment already in R.id.container, so one list is shown.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves like the back key and pops this activity rather than starting a parent.
        onBackPressed();
        return true;
    }
}
