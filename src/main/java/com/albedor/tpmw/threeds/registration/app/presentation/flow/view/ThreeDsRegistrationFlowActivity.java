/*
 * Runs a registration flow for one card. The card id from the launching intent goes to a
 * presenter, which calls back through the AuthContract.View2 methods to list auth methods, ask for
 * a PIN, show progress or a failure, and close the screen. The user checks a method and presses
 * continue, which submits its key. When the presenter then asks for a PIN, a second confirmation
 * dialog compares both entries and submits the checked key with the stored PIN. The pin and
 * pinDialog fields carry state across these callbacks. The screen finishes with RESULT_OK from
 * dismissView and RESULT_CANCELED from the up button.
 */
package com.albedor.tpmw.threeds.registration.app.presentation.flow.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.auth.AuthContract;
import app.auth2.AuthMethodModel;
import configprovider.ConfigProvider;
import app.binding.RegistrationFlowBinding;
import app.error.AppErrorHandler;
import app.errors2.ControlledException;
import injection.ComponentFactory;
import pin.PinDialog;
import pin.entry.PinEntryBottomSheetConfig;
import app.ui.TpmwRadioItem;
import app.marker2.ToolbarSetup;

import com.google.common.base.Preconditions;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.albedor.tpmw.threeds.registration.app.R;

@Deprecated
public class ThreeDsRegistrationFlowActivity extends AppCompatActivity implements AuthContract.View2 {

    /**
     * Assigned in onCreate before any other method touches the views.
     */
    @NonNull
    private RegistrationFlowBinding binding;
    @Nullable
    private PinDialog pinDialog;

    @NonNull
    private PinEntryBottomSheetConfig dialogConfig;

    @NonNull
    private AuthContract.Presenter presenter;
    /**
     * First PIN entry, kept between the entry dialog and the confirmation dialog; it is null
     * before entry and after resetPin.
     */
    @Nullable
    private String pin;

    /**
     * readCardId later requires the "cardId" extra set here, so an intent built any other way
     * makes onCreate throw.
     */
    public static Intent newIntent(final Context context, final String cardId) {
        return new Intent(context, ThreeDsRegistrationFlowActivity.class)
            .putExtra("cardId", cardId);
    }

    /**
     * Nulling the field after dismissing makes hideLoading, showProgress and onDestroy skip the
     * dialog, and a second call does nothing.
     */
    private void dismissPinDialog() {
        if (pinDialog != null) {
            pinDialog.dismiss();

            pinDialog = null;
        }
    }

    /**
     * A mismatch keeps the dialog open with an error and leaves the first entry stored so the user
     * can retry. For example, "1234" then "1243" shows the error. A null stored PIN also counts as
     * a mismatch, because equals returns false. A match submits the checked method key with the
     * first PIN, and nothing is sent if no item is checked.
     */
    private void verifyPinConfirmation(final String pin) {
        if (!pin.equals(this.pin)) {
            if (pinDialog != null) {
                pinDialog.showError(R.string.threeDSRegistration_pinMismatchError_message);
            }
            return;
        }

        final TpmwRadioItem checkedCard = binding.authMethodSelections.getCheckedItem().orNull();
        if (checkedCard != null) {
            presenter.submitIdentification(checkedCard.getKey(), this.pin);
        }
    }

    /**
     * Shared by showPinEntry and showEnrollment; the stored entry is what verifyPinConfirmation
     * compares the second entry against.
     */
    private void onPinSet(final String pin) {
        pinDialog.dismiss();
        this.pin = pin;

        showPinConfirmation();
    }

    /**
     * Preconditions throws NullPointerException when the extras or the cardId extra are missing,
     * so onCreate stops before the presenter is built.
     */
    @NonNull
    private String readCardId() {
        final Bundle extras = getIntent().getExtras();
        Preconditions.checkNotNull(extras, "Extras are required for ThreeDsRegistrationFlowActivity.");

        final String cardId = extras.getString("cardId");
        Preconditions.checkNotNull(cardId, "Card id is required for ThreeDsRegistrationFlowActivity.");

        return cardId;
    }

    /**
     * Initial state while waiting for the presenter: continue stays disabled until an item is
     * checked, the spinner shows, and the app bar and content stay hidden until
     * showSupportedMethods reverses this.
     */
    private void setupViews() {
        binding.continueButton.setEnabled(false);
        binding.continueButton.setOnClickListener(this::onContinueClicked);
        binding.progress.setVisibility(View.VISIBLE);
        binding.progress.show();

        binding.appBarLayout.setVisibility(View.GONE);
        binding.content.setVisibility(View.GONE);

        setupToolbar(binding.toolbar);
    }

    /**
     * Sends only the method key; the presenter answers through the View2 callbacks. Nothing
     * happens if no item is checked.
     */
    private void onContinueClicked(final View unused) {
        final TpmwRadioItem checkedCard = binding.authMethodSelections.getCheckedItem().orNull();

        if (checkedCard != null) {
            presenter.submitMethod(checkedCard.getKey());
        }
    }

    /**
     * The method key becomes the radio item's key, which is what submitMethod and
     * submitIdentification receive.
     */
    private static TpmwRadioItem toCardItem(final AuthMethodModel authMethod) {
        return new TpmwRadioItem(authMethod.getAuthMethod(), authMethod.getName(), "");
    }

    /**
     * Any check enables continue; the item argument is unused because onContinueClicked reads the
     * checked item again.
     */
    private void onCardChecked(final TpmwRadioItem item) {
        binding.continueButton.setEnabled(true);
    }

    /**
     * Cancel in the confirmation dialog clears the first entry, so a later confirmation cannot be
     * compared with a stale PIN.
     */
    private void resetPin() {
        pin = null;

        pinDialog.dismiss();
    }

    private void cancelPinEntry() {
        pinDialog.dismiss();
    }

    private void cancelBiometricPin() {
        pinDialog.dismiss();
    }

    /**
     * Shows an up arrow with an empty title; pressing it reaches onSupportNavigateUp.
     */
    private void setupToolbar(final Toolbar toolbar) {
        setSupportActionBar(toolbar);

        final androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle("");
        }
    }

    /**
     * Replaces pinDialog with the confirmation dialog; its positive action passes the second entry
     * to verifyPinConfirmation.
     */
    private void showPinConfirmation() {
        pinDialog = PinDialog.builder(this)
            .config(dialogConfig)
            .title(R.string.threeDSRegistration_pinConfirmation_title)
            .description(R.string.threeDSRegistration_pinConfirmation_description)
            .hint(R.string.threeDSRegistration_pinConfirmation_hint)
            .positiveButton(R.string.general_action_confirm, this::verifyPinConfirmation)
            .negativeButton(R.string.general_action_cancel, this::resetPin)
            .build();

        pinDialog.show();
    }

    /**
     * Clears the input of the open PIN dialog, if any, and stops the continue spinner; showFailure
     * calls it before dismissing the dialog.
     */
    private void hideLoading() {
        if (pinDialog != null) {
            pinDialog.clear();
        }

        binding.continueButton.stopLoading();
    }

    /**
     * The cancelled result makes ThreeDsRegistrationFlowWithExplanationActivity finish as well.
     */
    @Override
    public boolean onSupportNavigateUp() {
        setResult(RESULT_CANCELED);
        finish();

        return true;
    }

    @Override
    public void showPinEntry() {
        pinDialog = PinDialog.builder(this)
            .config(dialogConfig)
            .title(R.string.threeDSRegistration_pinEntry_title)
            .description(R.string.threeDSRegistration_pinEntry_description)
            .hint(R.string.threeDSRegistration_pinEntry_hint)
            .positiveButton(R.string.general_action_continue, this::onPinSet)
            .negativeButton(R.string.general_action_cancel, this::cancelPinEntry)
            .build();

        pinDialog.show();
    }

    /**
     * Marks the open PIN dialog and starts the continue spinner while a submission runs;
     * hideLoading undoes the spinner.
     */
    @Override
    public void showProgress() {
        if (pinDialog != null) {
            pinDialog.markCancelled();
        }

        binding.continueButton.startLoading();
    }

    /**
     * Called once from onCreate, before presenter.create attaches this view.
     */
    protected AuthContract.Presenter createPresenter() {
        return ComponentFactory.create(this);
    }

    @Override
    public void showFailure(final ControlledException error) {
        hideLoading();
        dismissPinDialog();

        AppErrorHandler.create(this).handle(error);
    }

    @Override
    public void dismissView() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Same as showPinEntry except for the description and cancel handler, so the PIN also goes
     * through onPinSet and the confirmation step.
     */
    @Override
    public void showEnrollment() {
        pinDialog = PinDialog.builder(this)
            .config(dialogConfig)
            .title(R.string.threeDSRegistration_pinEntry_title)
            .description(R.string.threeDSRegistration_pinEntryForBiometrics_description)
            .hint(R.string.threeDSRegistration_pinEntry_hint)
            .positiveButton(R.string.general_action_continue, this::onPinSet)
            .negativeButton(R.string.general_action_cancel, this::cancelBiometricPin)
            .build();

        pinDialog.show();
    }

    @Override
    public void showSupportedMethods(ImmutableSet<AuthMethodModel> authMethods) {
        final ImmutableList<TpmwRadioItem> items = FluentIterable.from(authMethods)
            .transform(ThreeDsRegistrationFlowActivity::toCardItem)
            .toList();

        this.binding.authMethodSelections.setItems(items);
        this.binding.authMethodSelections.setOnCheckChangedListener(this::onCardChecked);

        this.binding.appBarLayout.setVisibility(View.VISIBLE);
        this.binding.content.setVisibility(View.VISIBLE);
        this.binding.progress.setVisibility(View.GONE);
        this.binding.progress.hide();
    }

    /**
     * Order matters here. The binding must exist before setupViews, and dialogConfig must be set
     * before any presenter callback builds a dialog. presenter.create attaches this view before
     * startRegistration can call back.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = RegistrationFlowBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        ToolbarSetup.applyStatusBarPadding(binding.toolbar);
        setupViews();

        final String cardId = readCardId();
        dialogConfig = ConfigProvider.getInstance().getPinEntryBottomSheetConfig();
        presenter = createPresenter();
        presenter.create(this);
        presenter.startRegistration(cardId);
    }

    /**
     * Dismisses any open dialog, then detaches and drops the presenter.
     */
    @Override
    protected void onDestroy() {
        dismissPinDialog();

        presenter.destroy();
        presenter = null;

        super.onDestroy();
    }
}
