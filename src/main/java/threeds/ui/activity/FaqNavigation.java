package threeds.ui.activity;

import android.content.Context;

/**
 * Optional hook of the 3-D Secure UI config: opens the FAQ from the given context.
 */
public interface FaqNavigation {
    void run(Context context);
}
