package com.albedor.tpmw.threeds.auth.ui.presentation.home.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.auth.binding.ActivityHomeBinding;
import app.error.AppErrorHandler;
import app.error.ErrorView;
import app.errors2.ControlledException;
import app.marker2.ToolbarSetup;

import com.albedor.tpmw.threeds.auth.ui.R;
import com.albedor.tpmw.threeds.auth.ui.presentation.offlineauthscanner.view.OfflineAuthQrScannerActivity;
import com.albedor.tpmw.threeds.auth.ui.presentation.registration.view.RegistrationQrScanActivity;
import com.albedor.tpmw.threeds.auth.ui.presentation.settings.view.SettingsActivity;

import app.ui2.CryptoServices;
import crypto.CryptoServiceLocator;

import threeds.auth.ui.ThreeDsAuthUi;

/**
 * HomeActivity shows one of two screens depending on the
 * registration state:
 *
 * One is a registration screen where the user can start the
 * registration flow. The other view is a 'registered'-state.
 * UI shows the current state of the application.
 *
 * It also will check if offline authentication is enabled/disabled.
 */
public class HomeActivity extends AppCompatActivity implements CryptoServices.View2 {

    private ActivityHomeBinding binding;
    private CryptoServices.CryptoService presenter;

    /**
     * Shows registration error dialog.
     *
     * @param errorView instance of {@link ErrorView}
     * @param error instance of {@link ControlledException}
     */
    private void showRegistrationError(ErrorView errorView, ControlledException error) {
        final String identifier = error.getIdentifier();
        errorView.getDialogs().showErrorText(
            errorView.getFormattedString(R.string.threeDS_registration_statusErrorTitle, identifier),
            errorView.getString(R.string.threeDS_registration_statusErrorMessage)
        );
    }

    /**
     * OnClick listener to open the registration QR code scanner.
     *
     * @see RegistrationQrScanActivity
     * @param view clicked
     */
    private void onRegisterClicked(View view) {
        openRegistrationScan();
    }

    /**
     * OnClick listener to open the settings.
     *
     * @see SettingsActivity
     * @param view clicked
     */
    private void onSettingsClicked(View view) {
        startActivity(SettingsActivity.newIntent(this));
    }

    /**
     * OnClick listener to open the offline authentication
     * QR code scanner.
     *
     * @see OfflineAuthQrScannerActivity
     * @param view clicked
     */
    private void onOfflineAuthClicked(View view) {
        startActivity(OfflineAuthQrScannerActivity.createIntent(this));
    }

    /**
     * Retry button clicked listener. Simply opens the
     * registration QR code scanner view.
     *
     * @param view clicked
     */
    private void onRetryClicked(View view) {
        openRegistrationScan();
    }

    /**
     * Opens the registration QR code scanner screen.
     */
    private void openRegistrationScan() {
        startActivity(RegistrationQrScanActivity.createIntent(this));
    }

    /**
     * Binds the click event to the registration button.
     */
    private void bindRegisterButton() {
        binding.homeNotRegisteredLayout.homeScanQrCodeBtn.setOnClickListener(this::onRegisterClicked);
    }

    /**
     * Binds the click events to the help button.
     */
    private void bindSettingsButton() {
        binding.homeHelpButton.setOnClickListener(this::onSettingsClicked);
    }

    /**
     * Displays the offline authentication button and its icons.
     */
    private void showOfflineAuthButton() {
        // Set offline auth. section visible
        binding.homeRegisteredLayout.homeRegisteredOfflineHeadingText.setVisibility(View.VISIBLE);
        binding.homeRegisteredLayout.homeRegisteredSeparator.setVisibility(View.VISIBLE);
        binding.homeRegisteredLayout.homeRegisteredOfflineMessageText.setVisibility(View.VISIBLE);
        binding.homeRegisteredLayout.homeScanQrCodeText.setVisibility(View.VISIBLE);
        // Bind events & functionality to it
        binding.homeRegisteredLayout.homeScanQrCodeText.setOnClickListener(this::onOfflineAuthClicked);
    }

    /**
     * Displays the register retry button if it is enabled
     * in the app configuration.
     */
    private void showRetryButton() {
        // check if its enabled
        if (ThreeDsAuthUi.getConfig().isShowPairingButtonWhenAlreadyPaired()) {
            // show retry button and bind click event
            binding.homeRegisteredLayout.registeredAddCardButton.setVisibility(View.VISIBLE);
            // Called on each status update, so the listener may be set again; setting it again
            // simply replaces the same listener.
            binding.homeRegisteredLayout.registeredAddCardButton.setOnClickListener(this::onRetryClicked);
        }

    }

    // ------------------------- Callback Events ------------------------- //

    @Override
    public void showItem(ControlledException exception) {
        // The error dialog is shown first, and then the layout is switched back to the
        // registration form so the user can start again.
        AppErrorHandler.builderFactory().setUnknownErrorAction(this::showRegistrationError)
            .build(this).handle(exception);

        showEmpty();
    }

    // ------------------------- Activity Callback Hooks ------------------------- //

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        ToolbarSetup.applyStatusBarPadding(binding.getRoot());

        // Creating the presenter here means onResume and onDestroy can always call it, since
        // onCreate runs before both.
        presenter = CryptoServiceLocator.createService();
        presenter.create(this);

        bindRegisterButton();
        bindSettingsButton();

        // check configuration
        if (ThreeDsAuthUi.getConfig().isOfflineQrCodeSupported()) {
            // The offline section stays in its layout default state unless the configuration
            // enables it; only this path binds its click listener.
            showOfflineAuthButton();
        }
    }

    @Override
    protected void onDestroy() {
        // Here the presenter is destroyed after super.onDestroy, while the other screens destroy
        // theirs before it.
        super.onDestroy();
        presenter.destroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is resumed on every return to this screen, so the shown state is refreshed
        // after registration or settings screens close.
        presenter.bindView();
    }

    // ------------------------- Logic ------------------------- //

    @Override
    public void showEmpty() {
        // show registration form layout
        binding.homeRegisteredLayout.getRoot().setVisibility(View.GONE);
        binding.homeNotRegisteredLayout.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String homeText) {
        // show status layout
        binding.homeNotRegisteredLayout.getRoot().setVisibility(View.GONE);
        // Exactly one of the two layouts is visible at a time; showEmpty does the
        // inverse swap.
        binding.homeRegisteredLayout.getRoot().setVisibility(View.VISIBLE);

        // add retry button if enabled
        showRetryButton();

        // show status
        binding.homeServiceNameText.setText(homeText);
    }
}
