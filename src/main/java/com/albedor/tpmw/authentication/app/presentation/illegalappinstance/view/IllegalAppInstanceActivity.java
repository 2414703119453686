/*
 * Screen telling the user the app instance is not valid, whose only way on is a reset. onCreate
 * inflates the layout, pads the root for the status bar, creates the presenter with this activity
 * as listener and fills in the title, text and button. The button and the back key both lead to
 * resetAppInstance, which disables the button before asking the presenter to reset.
 */
package com.albedor.tpmw.authentication.app.presentation.illegalappinstance.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.albedor.tpmw.authentication.app.R;

import app.ui.binding.IllegalAppInstanceActivityBinding;
import illegalinstance.IllegalAppInstanceContract;
import app.config2.ConfigProvider;
import localization.Localization;
import app.marker2.ToolbarSetup;

/**
 * Informs the user that the app instance is not valid and offers to reset the app.
 */
public class IllegalAppInstanceActivity extends AppCompatActivity implements IllegalAppInstanceContract.Listener {

    private IllegalAppInstanceActivityBinding binding;
    private IllegalAppInstanceContract.Presenter presenter;

    public static Intent newIntent(Context context) {
        return new Intent(context, IllegalAppInstanceActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = IllegalAppInstanceActivityBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        ToolbarSetup.applyStatusBarPadding(binding.getRoot());

        // The presenter must exist before setupViews, since the button's click path calls it.
        this.presenter = ConfigProvider.createConfig();
        this.presenter.create(this);
        setupViews();
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen; it resets just as the button does.
        resetAppInstance();
    }

    private void setupViews() {
        binding.title.setText(Localization.getString(R.string.auth_illegalAppInstance_title));
        binding.description.setText(Localization.getString(R.string.auth_illegalAppInstance_message));
        binding.actionButton.setText(Localization.getString(R.string.auth_illegalAppInstance_resetAppAction));
        binding.actionButton.setOnClickListener(this::onResetClicked);
    }

    private void onResetClicked(View button) {
        resetAppInstance();
    }

    private void resetAppInstance() {
        // Disabled first so the button can't be tapped again once the reset has been asked for.
        // Back presses still reach this method.
        binding.actionButton.disable();
        this.presenter.reset();
    }
}
