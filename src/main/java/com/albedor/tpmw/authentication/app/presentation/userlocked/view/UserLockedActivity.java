/*
 * Shows a notice that the user is locked, with a button that opens a help screen and a close
 * button; both the close button and the back key leave through ExitHelper.exit.
 */
package com.albedor.tpmw.authentication.app.presentation.userlocked.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.UserLockedActivityBinding;

import com.albedor.tpmw.authentication.app.R;

import localization.Localization;

import sdk.ServiceProvider;

import uiutil.ExitHelper;
import app.marker2.ToolbarSetup;

public class UserLockedActivity extends AppCompatActivity {

    /**
     * Callers start this screen with the returned explicit intent, which carries no extras.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, UserLockedActivity.class);
    }

    private UserLockedActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UserLockedActivityBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        ToolbarSetup.applyStatusBarPadding(binding.close);

        ServiceProvider.createApi().create(this);

        setupViews();
    }

    private void setupViews() {
        // Texts are resolved through Localization from the resource ids.
        binding.headline.setText(Localization.getString(R.string.auth_userLocked_title));
        binding.text.setText(Localization.getString(R.string.auth_userLocked_message));
        binding.button.setText(Localization.getString(R.string.auth_userLocked_requestHelpAction));

        binding.button.setOnClickListener(this::onHelpClicked);
        binding.close.setOnClickListener(this::onDismissClicked);
    }

    private void onHelpClicked(View clickedView) {
        openHelpScreen();
    }

    private void onDismissClicked(View clickedView) {
        ExitHelper.exit(this);
    }

    private void openHelpScreen() {
        // The help screen intent is built by a client from ServiceProvider with this activity as
        // context, then started on top of this screen.
        Intent intent = ServiceProvider.createClient().invoke(this);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Runs the default back handling first and then ExitHelper.exit, so the back key also ends
        // in the same exit call as the close button.
        super.onBackPressed();
        ExitHelper.exit(this);
    }
}
