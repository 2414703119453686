/*
 * Opens a URI by trying, in turn, non-browser apps that handle it, a Custom Tab, and a plain VIEW
 * intent, and reports whether any of them started an activity. Browsers are recognised by querying
 * the package manager with the generic http intent from buildBrowsableIntent;
 * isCustomTabsSupported and openInChooser both compare against that result. openUriAdaptive picks
 * the non-browser strategy by API level, since FLAG_ACTIVITY_REQUIRE_NON_BROWSER exists only from
 * Android 11 (R). Every launch adds FLAG_ACTIVITY_NEW_TASK, so any Context, not only an activity,
 * can be passed in.
 */
package app.browser;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import theme.ThemeColors;

import app.support.SdkVersion;

public abstract class BrowserLauncher {
    /**
     * True when at least one browser package also exports a Custom Tabs service; each browsable
     * activity is checked by resolving the CustomTabsService action restricted to that activity's
     * package. With no browsers installed the result is false.
     */
    private static final boolean isCustomTabsSupported(Context context) {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> resolveInfos = pm.queryIntentActivities(buildBrowsableIntent(), 0);
        Intrinsics.checkNotNullExpressionValue(resolveInfos, "queryIntentActivities(...)");
        List customTabResolveInfos = new ArrayList();
        for (ResolveInfo resInfo : resolveInfos) {
            Intent serviceIntent = new Intent();
            serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
            serviceIntent.setPackage(resInfo.activityInfo.packageName);
            if (pm.resolveService(serviceIntent, 0) != null) {
                customTabResolveInfos.add(resInfo);
            }
        }
        return !customTabResolveInfos.isEmpty();
    }

    /**
     * The LinkedHashSet drops duplicate package names while keeping query order, so two activities
     * from one package count once.
     */
    private static final Set collectPackageNames(List resolveInfos) {
        Set packageNames = new LinkedHashSet();
        Iterator iterator = resolveInfos.iterator();
        while (iterator.hasNext()) {
            String packageName = ((ResolveInfo) iterator.next()).activityInfo.packageName;
            Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
            packageNames.add(packageName);
        }
        return packageNames;
    }

    /**
     * Generic http VIEW intent with the BROWSABLE category; whatever resolves it is treated as a
     * browser throughout this class.
     */
    private static final Intent buildBrowsableIntent() {
        Intent browsableIntent = new Intent().setAction("android.intent.action.VIEW").addCategory("android.intent.category.BROWSABLE").setData(Uri.fromParts("http", "", null));
        Intrinsics.checkNotNullExpressionValue(browsableIntent, "setData(...)");
        return browsableIntent;
    }

    /**
     * FLAG_ACTIVITY_REQUIRE_NON_BROWSER makes startActivity throw ActivityNotFoundException when
     * only browsers match.
     */
    private static final boolean openInNewTask(Context c, Uri uri) {
        // New task, and only apps other than browsers may handle the URI
        Intent intent = new Intent("android.intent.action.VIEW", uri).addCategory("android.intent.category.BROWSABLE").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER);
        Intrinsics.checkNotNullExpressionValue(intent, "addFlags(...)");
        try {
            c.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            // Only browsers, or nothing at all, can take the URI, so openUri moves on to Custom
            // Tabs.
            return false;
        }
    }

    /**
     * Counterpart of openInNewTask for releases before Android 11: it subtracts browser packages
     * from the packages that handle this URI and launches only if any remain.
     */
    private static final boolean openInChooser(Context c, Uri uri) {
        PackageManager pm = c.getPackageManager();
        List<ResolveInfo> browser = pm.queryIntentActivities(buildBrowsableIntent(), 0);
        Intrinsics.checkNotNullExpressionValue(browser, "queryIntentActivities(...)");
        Set browserPackageNames = collectPackageNames(browser);
        Intent webIntent = new Intent("android.intent.action.VIEW", uri).addCategory("android.intent.category.BROWSABLE");
        Intrinsics.checkNotNullExpressionValue(webIntent, "addCategory(...)");
        List<ResolveInfo> targeted = pm.queryIntentActivities(webIntent, 0);
        Intrinsics.checkNotNullExpressionValue(targeted, "queryIntentActivities(...)");
        Set targetedPackageNames = collectPackageNames(targeted);
        // Keep only apps that are not browsers
        targetedPackageNames.removeAll(browserPackageNames);
        if (targetedPackageNames.isEmpty()) {
            return false;
        }
        // A new task, since the context may not be an activity.
        webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The intent carries no package, so the set difference only decides whether to launch; the
        // system still resolves it among all matching activities. An ActivityNotFoundException is
        // not caught in this method.
        c.startActivity(webIntent);
        return true;
    }

    private static final boolean tryViewIntent(Context c, Uri uri) {
        return openViaResolvedActivity(c, uri);
    }

    private static final boolean openViaResolvedActivity(Context c, Uri uri) {
        Intent browserIntent = new Intent("android.intent.action.VIEW");
        browserIntent.setData(uri);
        // A new task, since the context may not be an activity.
        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The intent has no BROWSABLE category, so any VIEW handler for the URI counts. A null
        // resolveActivity result makes the method return false rather than letting startActivity
        // throw.
        ComponentName resolvedActivity = browserIntent.resolveActivity(c.getPackageManager());
        if (resolvedActivity == null) {
            return false;
        }
        c.startActivity(browserIntent);
        return true;
    }

    private static final boolean openWithCustomTab(Context c, Uri uri) {
        // Skipped when no installed browser offers a Custom Tabs service, so openUri falls through
        // to the plain view intent.
        if (!isCustomTabsSupported(c)) {
            return false;
        }
        CustomTabColorSchemeParams colorSchemeParams = new CustomTabColorSchemeParams.Builder().setToolbarColor(ThemeColors.colorProminentToolbar(c)).build();
        Intrinsics.checkNotNullExpressionValue(colorSchemeParams, "build(...)");
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setDefaultColorSchemeParams(colorSchemeParams);
        // The toolbar takes the theme's prominent toolbar color. The page title is shown, the URL
        // bar stays visible while scrolling, and the share action is off.
        builder.setShowTitle(true);
        builder.setUrlBarHidingEnabled(false);
        builder.setShareState(CustomTabsIntent.SHARE_STATE_OFF);
        CustomTabsIntent customTabsIntent = builder.build();
        Intrinsics.checkNotNullExpressionValue(customTabsIntent, "build(...)");
        // A new task, since the context may not be an activity.
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        customTabsIntent.launchUrl(c, uri);
        return true;
    }

    public static final boolean openUri(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Tried in order, stopping at the first success: non-browser apps, then Custom Tabs,
        // then plain view intent. Returns false only when all three fail.
        if (openUriAdaptive(context, uri) || openWithCustomTab(context, uri) || tryViewIntent(context, uri)) {
            return true;
        }
        return false;
    }

    public static final boolean openUriString(Context context, String uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Uri.parse does not validate, so a malformed string still yields a Uri; failure only
        // shows up as false from openUri.
        Uri parse = Uri.parse(uri);
        Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
        return openUri(context, parse);
    }

    public static final boolean openUriAdaptive(Context c, Uri uri) {
        // Android 11 (R) is where FLAG_ACTIVITY_REQUIRE_NON_BROWSER appears. Older versions
        // compare package sets instead.
        if (SdkVersion.isAtLeast(Build.VERSION_CODES.R)) {
            return openInNewTask(c, uri);
        }
        return openInChooser(c, uri);
    }
}
