package challenge;

import android.os.Bundle;
import android.view.View;

import model.ChallengeInfo;

/**
 * Shows the input fields for a plain challenge as soon as the view exists.
 */
public final class ChallengeInfoFragment extends ChallengeBaseFragment
{
    public static ChallengeInfoFragment newInstance(ChallengeInfo challengeInfo)
    {
        ChallengeInfoFragment fragment = new ChallengeInfoFragment();
        fragment.setAuthConfig(challengeInfo);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        ChallengeInfo challengeInfo = (ChallengeInfo) getAuthConfig();
        // Fills the fields before super.onViewCreated starts the presenter.
        showInputFields(challengeInfo);
        super.onViewCreated(view, savedInstanceState);
    }
}
