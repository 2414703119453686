/*
 * Shows an authorization request from a presenter and sends the user's choices back to it. The
 * presenter from AppComponents is created with an AuthEventListener; its callbacks drive the UI.
 * onStateChanged fills in the card info, texts, key-value list and up to three action buttons. A
 * click disables the other buttons, asks for a PIN if the action needs one, and then calls
 * startAuth or startAuthWithCode. Biometric requests open a BiometricPrompt whose result returns
 * through authenticateWithSignature or cancelBiometric. An error sets authFailed, leaves only a
 * close button and lets back leave the screen.
 */
package com.albedor.tpmw.threeds.auth.ui.presentation.auth.view;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import auth.dialog.DialogButton;
import biometricauth.BiometricAuthContract;
import biometricauth.AuthRequestModel;
import threeds.auth.ui.ThreeDsAuthUi;
import app.auth.binding.AuthActivityBinding;
import biometric2.PromptFactory;
import biometric2.PromptAdapter;
import app.browser.BrowserLauncher;
import app.dimens.SpacingDimens;
import app.error.AppErrorHandler;
import app.error.ErrorView;
import app.errors2.ControlledException;
import app.di2.AppComponents;
import pin.PinDialog;
import pin.entry.PinEntryBottomSheetConfig;
import app.support.StringUtils;
import text.StringConfig;
import app.marker2.ScrollElevation;
import app.marker2.ToolbarSetup;

import com.google.common.collect.ImmutableList;
import com.albedor.tpmw.core.app.presentation.keyvalues.KeyValue;
import com.albedor.tpmw.threeds.auth.ui.R;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

import java.security.Signature;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AuthActivity extends AppCompatActivity {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Holds the dialog from the latest showPinEntry so submitPin and cancelPin can dismiss it;
     * null before the first PIN request.
     */
    private PinDialog pinDialog;
    /**
     * Set in onCreate and cleared in onDestroy.
     */
    private BiometricAuthContract.Presenter controller;
    private AuthActivityBinding binding;

    /**
     * Set only by onAuthError and never reset; it is the only thing that lets onBackPressed leave
     * the activity.
     */
    private boolean authFailed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AuthActivityBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        ToolbarSetup.applyStatusBarPadding(binding.topView);
        ScrollElevation.bindScrollElevation(null, binding.buttonContainer, binding.scrollView, SpacingDimens.getSpacing8(this));

        // The presenter reports back only through the listener passed to create, so every UI
        // change below starts from its callbacks.
        controller = AppComponents.provideSettings();
        controller.create(new AuthEventListener());
    }

    @Override
    protected void onDestroy() {
        // The presenter is destroyed before super.onDestroy and the field cleared, so the activity
        // no longer references it.
        controller.destroy();
        controller = null;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only after onCreate.
        controller.resume();
    }

    /**
     * Applies to all three buttons, hidden ones included, and stops any loading spinner.
     */
    private void enableButtons() {
        enableButton(binding.positiveButton);
        enableButton(binding.neutralButton);
        enableButton(binding.negativeButton);
    }

    /**
     * Replaces the click listener set by bindButton, so the negative button now closes with
     * RESULT_OK instead of starting its action.
     */
    private void showCloseOnly() {
        binding.positiveButton.setVisibility(View.GONE);
        binding.neutralButton.setVisibility(View.GONE);
        binding.negativeButton.setText(R.string.general_action_close);
        binding.negativeButton.setVisibility(View.VISIBLE);
        binding.negativeButton.setOnClickListener(this::onCloseClicked);
    }

    /**
     * authFailed is set before anything else so back navigation works even while the error UI is
     * shown; the close-only layout is applied after the handler runs.
     */
    protected void onAuthError(@NonNull ControlledException exception) {
        authFailed = true;
        enableButtons();
        AppErrorHandler.builderFactory()
                .setUnknownErrorAction(this::showErrorDialog)
                .build(this)
                .handle(exception);
        showCloseOnly();
    }

    /**
     * The exception's identifier is formatted into the message so the user can quote it.
     */
    private void showErrorDialog(ErrorView content, ControlledException exception) {
        final String identifier = exception.getIdentifier();
        content
                .getDialogs()
                .showErrorText(getString(R.string.threeDS_authorization_errorTitle), getString(R.string.threeDS_authorization_errorMessage, identifier));
    }

    protected void showCloseAction() {
        showCloseOnly();
    }

    /**
     * Ends with RESULT_OK and also removes the task, the same as a close click.
     */
    protected void finishWithResult() {
        setResult(RESULT_OK);
        finishAndRemoveTask();
    }

    private void onCloseClicked(View view) {
        setResult(RESULT_OK);
        finishAndRemoveTask();
    }

    /**
     * Enables the button and clears its loading state; used for every button by enableButtons.
     */
    private void enableButton(TpmwProgressButton button) {
        button.setEnabled(true);
        button.stopLoading();
    }


    /**
     * Callbacks from the Controller
     */
    private class AuthEventListener implements BiometricAuthContract.View {

        /**
         * The clicked button stays enabled with a spinner and the other two are disabled, so only
         * one action can be in progress at a time.
         */
        private void onButtonClicked(TpmwProgressButton button, DialogButton action, View view) {
            enableAndResetButton(button);
            if (binding.positiveButton != button) {
                disableButton(binding.positiveButton);
            }
            if (binding.neutralButton != button) {
                disableButton(binding.neutralButton);
            }
            if (binding.negativeButton != button) {
                disableButton(binding.negativeButton);
            }

            if (action.isPinRequired()) {
                // With a PIN, the action goes through submitAction to startAuthWithCode;
                // cancelling the PIN re-enables all buttons instead.
                showPinEntry((pin) -> submitAction(action, pin));
            } else {
                controller.startAuth(action);
            }
        }

        /**
         * Keeps the clicked button enabled and starts its loading indicator.
         */
        private void enableAndResetButton(TpmwProgressButton must) {
            must.setEnabled(true);
            must.startLoading();
        }

        @Override
        public void onStateChanged(@NonNull AuthRequestModel authState) {
            // Each state replaces the progress bar with the content and buttons.
            binding.keyValueItems.setVisibility(View.VISIBLE);
            binding.buttonContainer.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);

            showCardInfo(authState.getCardInfo());

            setTextOrHide(binding.authTitle, authState.getTitle());
            setTextOrHide(binding.authDescription, authState.getDescription());
            showServiceName(authState.getServiceName());
            showBrandLogo(authState.getCardBrand());

            // Rows keep the iteration order of the presenter's key-value map, with the key as the
            // label and the value as the text.
            ImmutableList.Builder<KeyValue> keyValues = ImmutableList.builder();

            for (Map.Entry<String, String> kv : authState.getKeyValues().entrySet()) {
                keyValues.add(KeyValue.HorizontalKeyValue.create(StringConfig.ofValue(kv.getKey()), kv.getValue()));
            }
            binding.keyValueItems.setItems(keyValues.build());

            // An action that is null hides its button and removes its listener, so a state may
            // show one, two or three buttons.
            bindButton(authState.getPositiveAction(), binding.positiveButton);
            bindButton(authState.getNeutralAction(), binding.neutralButton);
            bindButton(authState.getNegativeAction(), binding.negativeButton);

        }

        @Override
        public void onAborted() {
            // Finishes without setting a result, unlike onCompleted.
            finishAndRemoveTask();
        }

        @Override
        public void onError(@NonNull ControlledException exception) {
            onAuthError(exception);
        }

        @Override
        public void onCompleted() {
            finishWithResult();
        }

        @Override
        public void onBiometricAuthRequested(String nonce, Signature signature) {
            // The nonce is shown as the prompt's description; the signature goes to the prompt so
            // the biometric check unlocks it.
            final BiometricPrompt.PromptInfo promptInfo =
                    PromptFactory.createPromptInfo()
                            .setTitle(getString(R.string.threeDS_auth_biometric_title))
                            .setSubtitle(getString(R.string.threeDS_auth_biometric_subtitle))
                            .setDescription(nonce)
                            .build();
            authenticateWithBiometrics(promptInfo, signature);
        }

        @Override
        public void onCloseRequested() {
            showCloseAction();
        }

        @Override
        public void onOfflineAuthRequired(String title) {
            // Buttons are re-enabled behind the dialog; closing the dialog ends the activity.
            enableButtons();
            new AlertDialog
                    .Builder(AuthActivity.this)
                    .setTitle(title)
                    .setMessage(R.string.threeDS_offlineAuth_alertDescription)
                    .setPositiveButton(R.string.general_action_close, this::onDialogDismissed)
                    .show();

        }

        /**
         * Shared by the offline dialog and showInfoMessage, so closing either one finishes the
         * task.
         */
        private void onDialogDismissed(DialogInterface dialogInterface, int i) {
            finishAndRemoveTask();
        }

        /**
         * Buttons are re-enabled, so another action can be tried once the message is closed.
         */
        @Override
        public void showErrorMessage(String message) {
            enableButtons();
            new AlertDialog
                    .Builder(AuthActivity.this)
                    .setTitle(R.string.threeDS_authorization_errorTitle)
                    .setMessage(message)
                    .setPositiveButton(R.string.general_action_close, null)
                    .show();
        }

        /**
         * Closing the message ends the activity, as after the offline dialog.
         */
        @Override
        public void showInfoMessage(String message) {
            new AlertDialog
                    .Builder(AuthActivity.this)
                    .setMessage(message)
                    .setPositiveButton(R.string.general_action_close, this::onDialogDismissed)
                    .show();
        }

        /**
         * Text that is null or blank hides the view and clears it: for "  " the view is hidden and
         * its text set to null.
         */
        private void setTextOrHide(TextView view, String text) {
            String validText = null;
            if (StringUtils.isNotNullOrBlank(text)) {
                validText = text;
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
            view.setText(validText);
        }

        /**
         * Only Mastercard and Visa have logos; any other brand or null leaves the logo cleared and
         * hidden.
         */
        private void showBrandLogo(AuthRequestModel.CardBrand brand) {
            Drawable logo = null;

            if (AuthRequestModel.CardBrand.MASTERCARD.equals(brand)) {
                logo = ContextCompat.getDrawable(AuthActivity.this, R.drawable.ic_logo_mastercard);
            } else if (AuthRequestModel.CardBrand.VISA.equals(brand)) {
                logo = ContextCompat.getDrawable(AuthActivity.this, R.drawable.ic_logo_visa);
            }
            binding.schemeLogo.setImageDrawable(logo);
            binding.schemeLogo.setVisibility(logo != null ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onOpenUrl(String url) {
            // If a browser opened, the activity finishes with no result set; otherwise it falls
            // back to onCompleted, which finishes with RESULT_OK.
            final Uri uri = Uri.parse(url);
            final boolean openedBrowser = BrowserLauncher.openUriAdaptive(getApplicationContext(), uri);
            if (openedBrowser) {
                finish();
            } else {
                onCompleted();
            }
        }

        @Override
        public void onBiometricEnrollmentRequested(String nonce, Signature signature) {
            final BiometricPrompt.PromptInfo promptInfo =
                    PromptFactory.createPromptInfo()
                            .setTitle(getString(R.string.threeDS_enroll_biometric_title))
                            .setSubtitle(getString(R.string.threeDS_enroll_biometric_subtitle))
                            .setDescription(nonce)
                            .build();
            authenticateWithBiometrics(promptInfo, signature);
        }

        private void showServiceName(String serviceName) {
            // The service name is shown only when the launching intent sets SHOW_SERVICE_NAME to
            // true; the default is false.
            final boolean isServiceNameOptional = getIntent().getBooleanExtra("SHOW_SERVICE_NAME", false);
            if (isServiceNameOptional && serviceName != null) {
                setTextOrHide(binding.serviceName, serviceName);
            } else {
                setTextOrHide(binding.serviceName, null);
            }
        }

        private void showCardInfo(String info) {
            // Unlike setTextOrHide this checks only for empty, so info of "  " still shows the
            // warning card.
            if (StringUtils.isNotNullOrEmpty(info)) {
                binding.warningCardView.setVisibility(View.VISIBLE);
                binding.warningCardView.setText(info);
            } else {
                binding.warningCardView.setVisibility(View.GONE);
            }
        }

        private void showPinEntry(PinDialog.PinCallback function) {
            // PIN entry uses the bottom sheet config from ThreeDsAuthUi's global config.
            PinEntryBottomSheetConfig config = ThreeDsAuthUi.getConfig().getThreeDsAuthSdk();
            pinDialog =
                    PinDialog
                            .builder(AuthActivity.this)
                            .title(R.string.threeDS_pinEntry_title)
                            .hint(R.string.threeDS_pinEntry_fieldHint)
                            .positiveButton(R.string.threeDS_pinEntry_confirm, (pin) -> {
                                submitPin(function, pin);
                            })
                            .negativeButton(R.string.general_action_cancel, this::cancelPin)
                            .config(config)
                            .build();
            pinDialog.show();
        }

        private void submitAction(DialogButton action, String pin) {
            controller.startAuthWithCode(action, pin);
        }

        private void submitPin(PinDialog.PinCallback function, String pin) {
            // The dialog is dismissed before the callback runs, so the request starts with the PIN
            // sheet already closed.
            pinDialog.dismiss();
            function.execute(pin);
        }

        /**
         * Re-enabling all buttons also stops the spinner started on the clicked button.
         */
        private void cancelPin() {
            enableButtons();
            pinDialog.dismiss();
        }


        private void bindButton(DialogButton authenticationButton, TpmwProgressButton button) {
            if (authenticationButton != null) {
                button.setText(authenticationButton.getLabel());
                button.setVisibility(View.VISIBLE);
                // The listener captures both the action and the button, so a later onStateChanged
                // rebinds each button to its new action.
                button.setOnClickListener((v) -> onButtonClicked(button, authenticationButton, v));
            } else {
                button.setText(null);
                button.setVisibility(View.GONE);
                button.setOnClickListener(null);
            }
        }

        /**
         * Disabling also stops any spinner left from an earlier click.
         */
        private void disableButton(TpmwProgressButton button) {
            button.setEnabled(false);
            button.stopLoading();
        }

        private void authenticateWithBiometrics(BiometricPrompt.PromptInfo promptInfo, Signature signature) {
            // Both outcomes route back to the presenter; success and error are the only callbacks
            // set.
            final PromptAdapter biometricCallbacks =
                    PromptAdapter
                            .create(AuthActivity.this)
                            .setSucceededCallback(this::onBiometricSucceeded)
                            .setErrorCallback(this::onBiometricError)
                            .build();

            PromptFactory.createPrompt(AuthActivity.this, promptInfo, signature, biometricCallbacks);
        }

        private void onBiometricError(int errorCode, CharSequence errString) {
            // ERROR_CANCELED is only logged and leaves the biometric auth pending; every other
            // code, including a user cancel, cancels it through the presenter.
            if (errorCode == BiometricPrompt.ERROR_CANCELED) {
                logger.debug("Closing biometric prompt without cancelling the biometric auth.");
            } else {
                controller.cancelBiometric();
            }
        }

        private void onBiometricSucceeded(BiometricPrompt.AuthenticationResult result) {
            final BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();
            // The signature unlocked by the biometric check is the one passed to
            // authenticateWithSignature; without a crypto object or signature the auth is
            // cancelled.
            final Signature signature = cryptoObject != null ? cryptoObject.getSignature() : null;
            if (signature != null) {
                controller.authenticateWithSignature(signature);
            } else {
                logger.debug("Signature is not available. Cannot proceed with auth.");
                controller.cancelBiometric();
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Back does nothing until an error has set authFailed; super is never called, so the
        // default back handling never runs.
        if (authFailed) {
            setResult(RESULT_OK);
            finishAndRemoveTask();
        }
    }
}
