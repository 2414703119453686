package challenge;

import android.os.Bundle;
import android.view.View;

import challenge.config.ChallengeInfoConfig;

/**
 * Shows the input fields for a plain challenge as soon as the view exists.
 */
public final class ChallengeInfoFragment extends ChallengeBaseFragment
{
    public static ChallengeInfoFragment newInstance(ChallengeInfoConfig challengeInfo)
    {
        ChallengeInfoFragment fragment = new ChallengeInfoFragment();
        fragment.setAuthConfig(challengeInfo);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        ChallengeInfoConfig challengeInfo = (ChallengeInfoConfig) getAuthConfig();
        // Fills the fields before super.onViewCreated starts the presenter.
        showInputFields(challengeInfo);
        super.onViewCreated(view, savedInstanceState);
    }
}
