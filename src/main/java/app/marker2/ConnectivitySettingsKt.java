/*
 * Picks a settings screen for network connectivity. It uses the internet panel on Android 10 and
 * up and the wireless settings screen before that. When the chosen intent has no handler, it uses
 * the general settings screen.
 */
package app.marker2;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import app.support.SdkVersion;

import kotlin.jvm.internal.Intrinsics;

/**
 * Provides carrier and wifi connectivity settings to the user.
 */
public abstract class ConnectivitySettingsKt {

    private static final Intent createConnectivityIntent() {
        return SdkVersion.isAtLeast(Build.VERSION_CODES.Q)
                ? new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY)
                : new Intent(Settings.ACTION_WIRELESS_SETTINGS);
    }

    /**
     * resolveActivity returns null when no installed activity handles the intent, so false means
     * starting it would find no target.
     */
    public static final boolean canResolve(Context $this$canResolve, Intent intent) {
        Intrinsics.checkNotNullParameter($this$canResolve, "<this>");
        Intrinsics.checkNotNullParameter(intent, "intent");
        return intent.resolveActivity($this$canResolve.getPackageManager()) != null;
    }

    private static Intent resolveOrFallback(Context $this$resolveOrFallback, Intent intent) {
        // Example: on a device with no handler for the panel action, the result is a plain
        // ACTION_SETTINGS intent.
        return !canResolve($this$resolveOrFallback, intent) ? new Intent(Settings.ACTION_SETTINGS) : intent;
    }

    public static final Intent getConnectivityIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return resolveOrFallback(context, createConnectivityIntent());
    }
}
