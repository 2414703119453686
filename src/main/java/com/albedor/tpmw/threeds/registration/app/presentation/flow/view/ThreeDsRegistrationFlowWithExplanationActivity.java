/*
 * Shows an explanation screen before the registration flow. Its title, description and button text
 * are string resource ids from the intent. The button launches ThreeDsRegistrationFlowActivity for
 * the intent's card id with request code 100. When that flow returns RESULT_OK, this screen
 * switches to a success message whose button finishes; RESULT_CANCELED finishes at once. A result
 * for any other request code shows the explanation again.
 */
package com.albedor.tpmw.threeds.registration.app.presentation.flow.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import app.cardaction.CardActionActivity;

import com.google.common.base.Preconditions;
import com.albedor.tpmw.threeds.registration.app.R;

@Deprecated
public final class ThreeDsRegistrationFlowWithExplanationActivity
    extends CardActionActivity {

    /**
     * A missing extra yields the default 0, which checkArgument rejects with
     * IllegalArgumentException; readDescription and readTitle follow the same rule.
     */
    @StringRes
    private int readButtonText() {
        final int buttonText = getIntent().getIntExtra("buttonText", 0);

        Preconditions.checkArgument(buttonText != 0, "button text invalid");
        return buttonText;
    }

    /**
     * Preconditions throws NullPointerException when the extra is missing.
     */
    @NonNull
    private String readCardId() {
        final String cardId = getIntent().getStringExtra("cardId");

        Preconditions.checkNotNull(cardId, "cardId invalid");
        return cardId;
    }

    @StringRes
    private int readDescription() {
        final int description = getIntent().getIntExtra("description", 0);

        Preconditions.checkArgument(description != 0, "description invalid");
        return description;
    }

    @StringRes
    private int readTitle() {
        final int headline = getIntent().getIntExtra("title", 0);

        Preconditions.checkArgument(headline != 0, "headline invalid");
        return headline;
    }

    private void onCardRegistrationDone() {
        launchFlow(readCardId());
    }

    private void showExplanation() {
        showHeadlineResource(readTitle());
        showDescriptionResource(readDescription());
        showActionResource(readButtonText(),
            context -> onCardRegistrationDone());
    }

    /**
     * Request code 100 is what onActivityResult matches to treat the reply as this flow's result.
     */
    private void launchFlow(final String cardId) {
        startActivityForResult(ThreeDsRegistrationFlowActivity.newIntent(this, cardId), 100);
    }

    private void showSuccess() {
        showHeadlineResource(R.string.threeDSRegistration_cardRegistration_successTitle);
        showDescriptionResource(R.string.threeDSRegistration_cardRegistration_successMessage);
        showActionResource(R.string.general_action_done, context -> finish());
    }

    /**
     * For request code 100, a result other than OK or CANCELED leaves the screen unchanged.
     */
    @Override
    protected void onActivityResult(final int requestCode,
                                    final int resultCode,
                                    final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                showSuccess();
            } else if (resultCode == RESULT_CANCELED) {
                super.finish();
            }
        } else {
            showExplanation();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showExplanation();
    }

}
