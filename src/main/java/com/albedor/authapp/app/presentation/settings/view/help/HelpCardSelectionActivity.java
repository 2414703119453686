/*
 * Chooses the help screen for the selected card processor case. FDD and PCS open HelpActivity with
 * a phone number and a link from their own resources. BCS and FIG PCS share buildPhoneIntent,
 * which shows only a message. The default case opens ServicePhoneActivity, a dialog-only screen,
 * instead of HelpActivity.
 */
package com.albedor.authapp.app.presentation.settings.view.help;

import android.content.Context;
import android.content.Intent;

import com.fensatia.authapp.sparkasse.R;
import com.albedor.tpmw.core.app.presentation.help.view.HelpActivity;

import app.cardselect.CardSelectionActivity;
import help.HelpConfig;

/**
 * The card selection activity implementation for settings help button card selection.
 */
public class HelpCardSelectionActivity extends CardSelectionActivity {

    /**
     * Creates and returns an intent to start this activity.
     *
     * @param context the context, mustn't be {@code null}
     * @return the intent for starting this activity
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, HelpCardSelectionActivity.class);
    }

    @Override
    protected Intent createFddIntent() {
        // FDD uses the BCS phone and link resources.
        return HelpActivity.createIntent(
                this,
                HelpConfig.builder()
                        .setPhone(getString(R.string.sid_settings_helpBcsPhone))
                        .setLink(getString(R.string.sid_settings_helpBcsLink))
                        .build()
        );
    }

    @Override
    protected Intent createBcsIntent() {
        return buildPhoneIntent();
    }

    @Override
    protected Intent createFigPcsIntent() {
        return buildPhoneIntent();
    }

    @Override
    protected Intent createDefaultIntent() {
        // Only the default case leaves HelpActivity and shows the service phone dialog.
        return new Intent(this, ServicePhoneActivity.class);
    }

    @Override
    protected Intent createPcsIntent() {
        return HelpActivity.createIntent(
                this,
                HelpConfig.builder()
                        .setPhone(getString(R.string.sid_settings_helpPluscardPhone))
                        .setLink(getString(R.string.sid_settings_helpPluscardLink))
                        .build()
        );
    }

    /**
     * Passes the message as a resource id rather than a resolved string, and it uses the fig_
     * message, not the sid_ message shown by ServicePhoneActivity.
     */
    private Intent buildPhoneIntent() {
        return HelpActivity.createIntent(
                this,
                HelpConfig.builder()
                        .setMessage(R.string.fig_settings_helpServicePhoneMessage)
                        .build()
        );
    }
}
