/*
 * Decides whether the app's installer package name is one of a given list of names. check looks up
 * the app's ApplicationInfo, asks PackageUtils for the installer name of that package, and answers
 * true only when the name is in the list, logging a warning otherwise. An empty list skips the
 * lookup and passes. A package the manager cannot find becomes a ControlledException built from
 * CoreError.renderError().
 */
package verification;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.List;

import app.support.PackageUtils;
import app.errors2.ControlledException;
import app.errors2.CoreError;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class InstallerSourceCheck implements InstallerCheck {

    private final Logger log = LoggerFactory.getLogger(InstallerSourceCheck.class);

    private final PackageManager packageManager;
    private final String packageName;
    private final List<String> trustedSources;

    /**
     * Package-private so the package manager and name can be passed in directly; create reads both
     * from a Context.
     */
    InstallerSourceCheck(PackageManager packageManager,
                         String packageName,
                         List<String> trustedSources) {
        this.packageManager = packageManager;
        this.packageName = packageName;
        this.trustedSources = trustedSources;
    }

    public static InstallerCheck create(Context context,
                                        List<String> trustedSources) {
        return new InstallerSourceCheck(context.getPackageManager(), context.getPackageName(), trustedSources);
    }

    @Override
    public boolean check() throws ControlledException {
        if (trustedSources.isEmpty()) {
            log.debug("There are no trusted sources to be checked.");
            return true;
        }

        try {
            ApplicationInfo applicationInfo = PackageUtils.getApplicationInfo(packageManager, packageName, 0);

            String installerPackageName = PackageUtils.getInstallerName(packageManager, applicationInfo.packageName);
            // Matching is by exact string equality through List.contains.
            boolean trusted = trustedSources.contains(installerPackageName);
            if (!trusted) {
                log.warn(String.format("Installation package name not trusted: %s", installerPackageName));
            }
            return trusted;
        } catch (PackageManager.NameNotFoundException e) {
            // The original NameNotFoundException is kept as the cause.
            throw ControlledException.builder(CoreError.renderError())
                    .setMessage("Cannot find application info with package name.")
                    .setCause(e)
                    .build();
        }
    }
}
