package com.albedor.tpmw.threeds.auth.ui.presentation.emcert.view;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import locator.EmCertPresenterLocator;
import app.navigation.Navigation;

import com.albedor.tpmw.threeds.auth.ui.R;

/**
 * View which displays the EM certificate id in a dialog.
 */
public class EmCertIdActivity extends AppCompatActivity implements Navigation.Router {

    private Navigation.BaseNavigator presenter;

    /**
     * Close button listener. Handle the onClick event
     * of the dialog close button.
     *
     * @param dialog instance of displayed dialog
     * @param i      identificator of button
     */
    private void onCloseButtonClicked(DialogInterface dialog, int i) {
        dialog.dismiss();
        // Dismissing the dialog also fires the dismiss listener, so finish can run twice for one
        // close; both paths end in finish.
        finish();
    }

    /**
     * Dialog dismiss listener. Dismiss will be handled same as
     * 'close' button click.
     *
     * @param dialog instance of displayed dialog
     */
    private void onDialogDismissed(DialogInterface dialog) {
        dialog.dismiss();
        finish();
    }

    private void showErrorDialog(String message) {
        new AlertDialog.Builder(this, R.style.Tpmw_AlertDialogTheme)
                .setTitle(message)
                .setMessage(R.string.threeDS_emCertId_description)
                .setNegativeButton(R.string.general_action_close, this::onCloseButtonClicked)
                .setOnDismissListener(this::onDialogDismissed)
                .show();
    }

    @Override
    public void navigateTo(String description) {
        showErrorDialog(description);
    }

    @Override
    public void finish() {
        super.finish();
        // Passing zero for both animations makes the activity close with no exit transition, so
        // finishing from the dialog shows no animation.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before create is called, and onDestroy relies on it being set
        // here, since it calls destroy on it unconditionally.
        presenter = EmCertPresenterLocator.createPresenter();
        presenter.create(this);
    }

    @Override
    protected void onDestroy() {
        presenter.destroy();
        super.onDestroy();
    }
}
