/*
 * Contract for building an Intent from a given Context.
 */
package app.marker2;

import android.content.Context;
import android.content.Intent;

public interface LaunchIntentFactory {
    Intent createIntent(Context context);
}
