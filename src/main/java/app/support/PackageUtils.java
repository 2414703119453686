package app.support;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

/**
 * Contains the minSDK/API compatible versions of the multiple methods added by AOSP throughout
 * Android's history.
 */
public abstract class PackageUtils {

    /**
     * Retrieves the name of the installer store that installed the specified application.
     *
     * Uses `getInstallingPackageName` from API level 30 on, and `getInstallerPackageName` before.
     *
     * @param manager An instance of Android's MANAGER.
     * @param packageName The name of the package to retrieve info about.
     * @return The name of the installer package, or null if none is available.
     */
    public static final String getInstallerName(PackageManager manager, String packageName) throws PackageManager.NameNotFoundException {

        // getInstallSourceInfo exists only from API 30; older devices use the deprecated call.
        return SdkVersion.isAtLeast(Build.VERSION_CODES.R)
                ? manager.getInstallSourceInfo(packageName).getInstallingPackageName()
                : manager.getInstallerPackageName(packageName);

    }

    /**
     * Retrieves the PackageInfo of the specified package.
     *
     * Uses `PackageInfoFlags` from API level 33 on, and plain int flags before.
     *
     * @param manager An instance of Android's MANAGER.
     * @param packageName The name of the package to retrieve info about.
     * @param flags Customized flags according to your needs.
     * @return The PackageInfo of the package.
     */
    public static final PackageInfo getPackageInfo(PackageManager manager, String packageName, int flags) throws PackageManager.NameNotFoundException {

        PackageInfo packageInfo;
        // The PackageInfoFlags overload exists only from API 33.
        if (SdkVersion.isAtLeast(Build.VERSION_CODES.TIRAMISU)) {
            packageInfo = manager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags));
        } else {
            packageInfo = manager.getPackageInfo(packageName, flags);
        }

        return packageInfo;
    }

    /**
     * Retrieves the signing certificates for the APK file of the specified package.
     *
     * Uses `GET_SIGNING_CERTIFICATES` from API level 28 on, and `GET_SIGNATURES` before.
     * A NameNotFoundException is rethrown without being declared.
     *
     * @param manager An instance of Android's MANAGER.
     * @param packageName The name of the package to retrieve info about.
     * @return An array of signing certificates for the APK file.
     */
    public static final Signature[] getApkSigners(PackageManager manager, String packageName) throws PackageManager.NameNotFoundException {
        try {
            return (SdkVersion.isAtLeast(Build.VERSION_CODES.P)
                    ? getPackageInfo(manager, packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo.getApkContentsSigners()
                    : manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures);
        } catch (PackageManager.NameNotFoundException e) {
            // Lets callers skip the checked exception while a NameNotFoundException still reaches
            // them.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Retrieves the ApplicationInfo for a given package name.
     *
     * Uses `ApplicationInfoFlags` from API level 33 on, and plain int flags before.
     *
     * @param manager An instance of Android's MANAGER.
     * @param packageName The name of the package to retrieve info about.
     * @param flags Customized flags according to your needs.
     * @return An ApplicationInfo object containing information about the package.
     */
    public static final ApplicationInfo getApplicationInfo(PackageManager manager, String packageName, int flags) throws PackageManager.NameNotFoundException {
        ApplicationInfo applicationInfo;

        // The ApplicationInfoFlags overload exists only from API 33.
        if (SdkVersion.isAtLeast(Build.VERSION_CODES.TIRAMISU)) {
            applicationInfo = manager.getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(flags));
        } else {
            applicationInfo = manager.getApplicationInfo(packageName, flags);
        }

        return applicationInfo;
    }

    /**
     * Throws the given exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
