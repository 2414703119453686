package challenge;

import android.os.Bundle;
import android.view.View;

import challenge.config.ChallengeDetailsConfig;

/**
 * Shows challenge details first; input fields and the image appear only after the button is
 * pressed.
 */
public final class ChallengeDetailsFragment extends ChallengeBaseFragment
{
    public static ChallengeDetailsFragment newInstance(ChallengeDetailsConfig imageChallenge)
    {
        ChallengeDetailsFragment fragment = new ChallengeDetailsFragment();
        fragment.setAuthConfig(imageChallenge);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        ChallengeDetailsConfig imageChallenge = (ChallengeDetailsConfig) getAuthConfig();
        showExplanationButton(imageChallenge.getExplanation());
        showDetails(imageChallenge.getDetails(), (v) -> onMoreClicked(imageChallenge, v));
        super.onViewCreated(view, savedInstanceState);
    }

    private void onMoreClicked(ChallengeDetailsConfig imageChallenge, View v)
    {
        showInputFields(imageChallenge.getChallengeInfo());
        // Runs after showInputFields, so the image is added to the screen the input layout already
        // set up.
        showImage(imageChallenge.getImage());
    }
}
