/*
 * Activity that exists only to host an alert dialog with a title, a message and an OK button.
 * Pressing OK or dismissing the dialog any other way finishes the activity. finish is overridden
 * so the activity closes without an exit animation.
 */
package com.albedor.authapp.app.presentation.settings.view.help;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.fensatia.authapp.sparkasse.R;

/**
 * Service phone dialog activity.
 */
public class ServicePhoneActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new AlertDialog.Builder(this, R.style.Tpmw_AlertDialogTheme)
                .setTitle(R.string.sid_settings_helpServicePhoneTitle)
                .setMessage(R.string.sid_settings_helpServicePhoneMessage)
                .setPositiveButton(R.string.general_action_ok, (dialog, which) -> onOkClicked(dialog, which))
                .setOnDismissListener(dialog -> dismissAndFinish(dialog))
                .show();
    }

    @Override
    public void finish() {
        super.finish();
        // Passing zero for both animations means closing looks like only the dialog going away,
        // with no activity transition.
        this.overridePendingTransition(0, 0);
    }

    private void onOkClicked(DialogInterface dialog, int which) {
        dismissAndFinish(dialog);
    }

    /**
     * Reached from OK and from the dismiss listener. After OK, dismiss() fires the listener, which
     * enters this method a second time.
     */
    private void dismissAndFinish(DialogInterface dialog) {
        dialog.dismiss();
        finish();
    }
}
