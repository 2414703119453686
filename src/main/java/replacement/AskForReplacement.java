/*
 * A single-method hook that returns the Intent to start for the replacement question, built from
 * the Context the caller passes.
 */
package replacement;

import android.content.Context;
import android.content.Intent;

/**
 * Gives the Intent that asks the user to authorize the replacement of an authentication method
 * (TpmwAuthApp.AppAuthConfig; AskForReplacementActivity::createIntent by default).
 */
public interface AskForReplacement {
    Intent createIntent(Context context);
}
