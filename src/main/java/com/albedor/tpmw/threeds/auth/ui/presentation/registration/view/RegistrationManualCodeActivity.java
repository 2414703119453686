package com.albedor.tpmw.threeds.auth.ui.presentation.registration.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import app.auth.binding.ActivityRegistrationManualCodeBinding;
import app.error.AppErrorHandler;
import app.errors2.ControlledException;
import app.marker2.KeyboardUtilsKt;
import app.marker2.ToolbarSetup;

import com.albedor.tpmw.threeds.auth.ui.R;

import threeds.ui.activity.ThreeDsActivity;

/**
 * RegistrationManualCodeActivity displays an activity which allows the user to
 * enter a code manually to pair the SDK with the backend.
 */
public class RegistrationManualCodeActivity extends ThreeDsActivity implements TextWatcher {

    private ActivityRegistrationManualCodeBinding binding;

    /**
     * Creates intent based on activity context.
     *
     * @param context Instance of the {@link Context}
     * @return Created intent
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, RegistrationManualCodeActivity.class);
    }

    /**
     * Submit callback. Handles onClick event of the
     * 'Continue' button on manual insert screen.
     *
     * @param view instance of button clicked
     */
    private void onSubmitClicked(View view) {
        final Editable text = binding.codeInputEditText.getText();
        // getText can return null, and in that case nothing is submitted and the keyboard stays
        // open.
        if (text != null) {
            getPresenter().submitCode(text.toString());

            // Hide keyboard
            KeyboardUtilsKt.hideKeyboardFromActivity(this);
        }
    }

    /**
     * Setups the code text input field by binding its listeners.
     */
    private void setupCodeInput() {
        binding.codeInputEditText.addTextChangedListener(this);
        binding.codeInputEditText.requestFocus();
    }

    /**
     * Binds the submit button listeners and disables it as default.
     */
    private void setupSubmitButton() {
        // The button stays disabled until the presenter reports a valid code through
        // setFieldEnabled.
        binding.continueButton.setEnabled(false);
        binding.continueButton.setOnClickListener(this::onSubmitClicked);
    }

    /**
     * Sets up the toolbar related options. Binds previous navigation
     * button and overrides the "back arrow" logic with "close X" icon.
     */
    private void setupToolbar() {
        final Toolbar toolbar = binding.toolbar;
        toolbar.setTitle(R.string.threeDS_scan_pairServiceTitle);

        setSupportActionBar(toolbar);

        final ActionBar actionbar = getSupportActionBar();
        if (actionbar != null) {
            actionbar.setDisplayHomeAsUpEnabled(true);
            actionbar.setHomeAsUpIndicator(R.drawable.tpmw_ic_close);
        }
    }

    /**
     * Stops loading progress overlay
     */
    private void hideLoading() {
        binding.progressOverlay.hide();
    }

    // ---------------------- ThreeDSView callbacks ---------------------- //

    @Override
    public void setFieldEnabled(String code, boolean enabled) {
        // The code argument is ignored here; only the validity flag drives the button.
        binding.continueButton.setEnabled(enabled);
    }

    @Override
    public void showNextStep() {
        hideLoading();
        finish();
    }

    // ---------------------------- Text Watcher ---------------------------- //

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { /* Nothing to do */ }

    @Override
    public void afterTextChanged(Editable s) { /* Nothing to do */ }

    /**
     * Text listener. Handles every input change of the pairing code
     * input field.
     *
     * @param s input which is changed
     * @param start string start
     * @param before string char count before change
     * @param count string char count after change
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every keystroke goes to the presenter, which answers through setFieldEnabled.
        getPresenter().validateCode(s.toString());
    }

    // ------------------------ Activity callbacks ------------------------ //

    @Override
    public void showProgress() {
        // triggers loading screen
        binding.progressOverlay.show();
    }

    @Override
    public void showFailure(ControlledException exception) {
        // The overlay is hidden before the error dialog is shown.
        hideLoading();

        // exec error handler of the processing step
        AppErrorHandler.builderFactory()
            .setUnknownErrorAction(new RegistrationErrorHandler())
            .build(this)
            .handle(exception);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegistrationManualCodeBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        ToolbarSetup.applyStatusBarPadding(binding.toolbar);
        setupSubmitButton();
        // requestFocus runs before the toolbar is set up, so the input field has focus when the
        // screen opens.
        setupCodeInput();
        setupToolbar();
    }
}
