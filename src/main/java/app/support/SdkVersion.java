package app.support;

import android.os.Build;

/**
 * Bridge to easily get the device's SDK version.
 */
public final class SdkVersion {
    /** Singleton for easy access. */
    public static final SdkVersion instance = new SdkVersion();

    /**
     * SDK value of this device.
     */
    private static int sdkInt = Build.VERSION.SDK_INT;

    /**
     * Private constructor.
     */
    private SdkVersion() {}

    /**
     * Compare's this device's SDK version with a specified SDK version.
     *
     * @param versionPassedParam SDK version to compare with this device.
     *
     * @return This device's SDK version is more or equal to the provided version.
     */
    public static final boolean isAtLeast(int versionPassedParam) {
        // Compares against the value read once when the class loads; for example isAtLeast(33) is
        // true on API 33 and 34 and false on API 32.
        return (sdkInt >= versionPassedParam);
    }
}
