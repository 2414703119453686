/*
 * Shows a TAN challenge that opens directly on the input fields, with no intro step or image.
 */
package challenge;

import android.os.Bundle;
import android.view.View;

import com.albedor.tpmw.threeds.identification.app.presentation.tan.input.config.TanInputAuthConfig;

public final class ChallengeInfoFragment extends ChallengeBaseFragment
{
    public static ChallengeInfoFragment newInstance(TanInputAuthConfig challengeInfo)
    {
        ChallengeInfoFragment fragment = new ChallengeInfoFragment();
        fragment.setAuthConfig(challengeInfo);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        // The views are filled before super.onViewCreated starts the presenter.
        TanInputAuthConfig challengeInfo = (TanInputAuthConfig) getAuthConfig();
        showInputFields(challengeInfo);
        super.onViewCreated(view, savedInstanceState);
    }
}
