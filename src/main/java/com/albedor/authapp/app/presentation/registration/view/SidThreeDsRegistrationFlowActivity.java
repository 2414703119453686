/*
 * Adds a notification-choice step to the inherited 3DS registration flow. createPresenter builds
 * the presenter from the "cardId" intent extra and keeps it in presenter2. When the presenter
 * calls showNotifications, a full-screen dialog offers accept and decline buttons. The chosen
 * button shows progress and the other is disabled, then presenter2.register runs with the
 * notification flag set to true for accept or false for decline. dismissView informs presenter2
 * before the inherited dismissal, so createPresenter must have run before either showNotifications
 * or dismissView is reached.
 */
package com.albedor.authapp.app.presentation.registration.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fensatia.authapp.sparkasse.R;
import com.albedor.tpmw.threeds.registration.app.presentation.flow.view.ThreeDsRegistrationFlowActivity;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

import app.auth.AuthContract;
import app.auth.factory.AuthPresenterFactory;
import registration.PresenterContract;

/**
 * Extension of the {@code ThreeDsRegistrationFlowActivity} to support additional registration flow
 * where a user can choose what notifications will be received.
 */
public class SidThreeDsRegistrationFlowActivity extends ThreeDsRegistrationFlowActivity
    implements PresenterContract.PresenterView {

  /**
   * Assigned only in createPresenter, and used by dismissView and by both dialog buttons, so those
   * paths rely on createPresenter having been called first.
   */
  private PresenterContract.Presenter presenter2;

  @Override
  public AuthContract.Presenter createPresenter() {
    // The same object is stored for this class's own calls (register, onViewDismissed) and
    // returned to the base class. If the activity was started without extras, getExtras() returns
    // null and readCardId throws a NullPointerException.
    this.presenter2 = AuthPresenterFactory.create(this, readCardId());
    return presenter2;
  }

  @Override
  public void showNotifications(String merchantName, String amount) {
    // MATCH_PARENT in both directions makes the inflated view fill the full-screen dialog window.
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    );

    Dialog dialog = new Dialog(this, R.style.FullScreenDialogTheme);

    // Inflated with a null parent, so the root element's own layout attributes are not applied,
    // and the size comes from params at addContentView instead.
    View dialogView = this.getLayoutInflater().inflate(R.layout.dialog_threeds_registration_notifications, null);
    TpmwProgressButton acceptButton = dialogView.findViewById(R.id.acceptButton);
    TpmwProgressButton declineButton = dialogView.findViewById(R.id.declineButton);

    // Each handler receives the clicked button first and the other button second, so the clicked
    // one starts loading and the other is disabled.
    acceptButton.setOnClickListener(v -> onAcceptClicked(acceptButton, declineButton, merchantName, amount, v));
    declineButton.setOnClickListener(v -> onDeclineClicked(declineButton, acceptButton, merchantName, amount, v));

    dialog.addContentView(dialogView, params);
    // With cancelling off, back press and outside touches do not close the dialog, so the user has
    // to pick one of the two buttons.
    dialog.setCancelable(false);
    dialog.show();
  }

  @Override
  public void dismissView() {
    // The presenter is told before the inherited dismissal runs.
    presenter2.onViewDismissed();
    super.dismissView();
  }

  private String readCardId() {
    return getIntent().getExtras().getString("cardId");
  }

  private void onAcceptClicked(TpmwProgressButton acceptButton,
                               TpmwProgressButton declineButton,
                               String merchantName,
                               String amount,
                               View view) {
    acceptButton.startLoading();
    declineButton.setEnabled(false);
    // Accept maps to transactionNotificationEnabled = true.
    startRegistration(merchantName, amount, true);
  }

  private void onDeclineClicked(TpmwProgressButton declineButton,
                                TpmwProgressButton acceptButton,
                                String merchantName,
                                String amount,
                                View view) {
    declineButton.startLoading();
    acceptButton.setEnabled(false);
    // Decline maps to transactionNotificationEnabled = false. The accept button is disabled first,
    // so only one register call can start from this dialog.
    startRegistration(merchantName, amount, false);
  }

  private void startRegistration(String merchantName, String amount, boolean transactionNotificationEnabled) {
    presenter2.register(merchantName, amount, transactionNotificationEnabled);
  }

  /**
   * Creates and returns an intent to start this activity.
   *
   * @param context the context
   * @param cardId  the card id
   * @return the intent for starting this activity with the provided parameters
   */
  public static Intent newIntent(Context context, String cardId) {
    // The extra key must match the "cardId" key read in readCardId.
    return new Intent(context, SidThreeDsRegistrationFlowActivity.class)
        .putExtra("cardId", cardId);
  }
}
