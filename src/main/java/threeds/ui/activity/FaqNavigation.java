/*
 * Single-method hook; the caller passes the Context the help is started from.
 */
package threeds.ui.activity;

import android.content.Context;

/**
 * Optional hook of the 3-D Secure UI config: opens the pairing help (FAQ) from the given context.
 */
public interface FaqNavigation {
    void start(Context context);
}
