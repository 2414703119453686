/*
 * Reports the running Android API level, read from Build.VERSION.SDK_INT on every call.
 */
package platform;

import android.content.Context;
import android.os.Build;

/**
 * PlatformInfo read from Android.
 */
public final class AndroidPlatformInfo implements PlatformInfo {
    private final Context context;

    public AndroidPlatformInfo(Context context) {
        this.context = context;
    }

    @Override
    public int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }
}
