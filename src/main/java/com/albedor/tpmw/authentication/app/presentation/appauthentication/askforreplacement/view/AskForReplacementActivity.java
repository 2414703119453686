/*
 * Shows a single OK/cancel dialog and turns the answer into the activity result. Closing the
 * dialog by any means finishes the activity.
 */
package com.albedor.tpmw.authentication.app.presentation.appauthentication.askforreplacement.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.albedor.tpmw.authentication.app.R;

/**
 * Asks the user to authorize the replacement of an authentication method (the default of
 * TpmwAuthApp.AppAuthConfig's askForReplacement): finishes with RESULT_OK when the user agrees,
 * RESULT_CANCELED otherwise.
 */
public final class AskForReplacementActivity extends AppCompatActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, AskForReplacementActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // RESULT_CANCELED is set first, so back, cancel or a tap outside all report it; only the
        // OK button overwrites it.
        setResult(Activity.RESULT_CANCELED);
        // OK sets the result before the dialog dismisses, and the dismiss listener then finishes
        // the activity, so the result is in place when the activity ends.
        new AlertDialog.Builder(this)
                .setMessage(R.string.auth_askForReplacement_message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> setResult(Activity.RESULT_OK))
                .setNegativeButton(android.R.string.cancel, null)
                .setOnDismissListener(dialog -> finish())
                .show();
    }
}
