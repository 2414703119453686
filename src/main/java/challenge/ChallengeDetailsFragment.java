/*
 * Shows an image challenge that opens in intro mode with an explanation button. Pressing the intro
 * button switches to the TAN input and reveals the QR code image taken from the same config.
 */
package challenge;

import android.os.Bundle;
import android.view.View;

import com.albedor.tpmw.threeds.identification.app.presentation.tan.input.config.TanInputQrCodeAuthConfig;

public final class ChallengeDetailsFragment extends ChallengeBaseFragment
{
    public static ChallengeDetailsFragment newInstance(TanInputQrCodeAuthConfig imageChallenge)
    {
        ChallengeDetailsFragment fragment = new ChallengeDetailsFragment();
        fragment.setAuthConfig(imageChallenge);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        // The views are filled before super.onViewCreated, which attaches and refreshes the
        // presenter.
        TanInputQrCodeAuthConfig imageChallenge = (TanInputQrCodeAuthConfig) getAuthConfig();
        showExplanationButton(imageChallenge.getExplanation());
        showDetails(imageChallenge.getIntroConfig(), (v) -> onMoreClicked(imageChallenge, v));
        super.onViewCreated(view, savedInstanceState);
    }

    private void onMoreClicked(TanInputQrCodeAuthConfig imageChallenge, View v)
    {
        // The input fields are shown before the image so the submit button is rewired first.
        showInputFields(imageChallenge.getTanInputConfig());
        showImage(imageChallenge.getQrCodeData());
    }
}
