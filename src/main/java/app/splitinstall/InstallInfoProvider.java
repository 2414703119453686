/*
 * Captures a Context and its package name once at construction; the constructor is
 * package-private, so the factory in this package builds it.
 */
package app.splitinstall;

import android.content.Context;

public final class InstallInfoProvider  {

    private static final com.google.android.play.core.internal.f_2 logger = new com.google.android.play.core.internal.f_2("SplitInstallInfoProvider");
    private final Context context;
    private final String packageName;

    InstallInfoProvider(Context context) {
        this.context = context;
        this.packageName = context.getPackageName();
    }
}
