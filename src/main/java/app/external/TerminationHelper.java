/*
 * Opens the app store on a details page or a search, preferring the installed Play Store and
 * falling back to the web store. buildMarketIntent turns a path template and a value into a
 * market: view intent. It returns that intent pinned to the Play Store when the Play Store
 * resolves it, unpinned when some other app does, and null when none does. openStore picks details
 * or search, launches the market intent when it can, and otherwise opens the matching web URL.
 * isMarketAvailable runs the same lookup with an empty search.
 */
package app.external;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class TerminationHelper {

    public static final TerminationHelper INSTANCE = new TerminationHelper();

    private TerminationHelper() {
    }

    private final Intent buildMarketIntent(Context context, String pathFormat, String value) {
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String format = String.format("market://" + pathFormat, Arrays.copyOf(new Object[]{value}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        Uri parse = Uri.parse(format);
        Intent market = new Intent("android.intent.action.VIEW", parse);
        List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(market, 0);
        Intrinsics.checkNotNullExpressionValue(activities, "queryIntentActivities(...)");
        // Only the first Play Store match is used; other store apps that resolve the intent are
        // skipped in this loop.
        for (ResolveInfo info : activities) {
            Intrinsics.checkNotNull(info);
            if (INSTANCE.isPlayStore(info)) {
                ActivityInfo activityInfo = info.activityInfo;
                ComponentName comp = new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name);
                // NEW_TASK allows starting from a context that is not an activity. The component
                // pin makes the Play Store open even when other apps also match.
                market.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                market.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                market.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                market.setComponent(comp);
                return market;
            }
        }
        // Without the Play Store, the unpinned intent is still returned if any app resolves it.
        return market.resolveActivity(context.getPackageManager()) == null ? null : market;
    }

    private final Intent buildDetailsIntent(Context context, String appId) {
        return buildMarketIntent(context, "details?id=%s", appId);
    }

    private final Intent buildSearchIntent(Context context, String query) {
        return buildMarketIntent(context, "search?q=%s", query);
    }

    private final boolean isPlayStore(ResolveInfo app) {
        return Intrinsics.areEqual(app.activityInfo.applicationInfo.packageName, "com.android.vending");
    }

    public static final boolean isMarketAvailable(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return INSTANCE.buildMarketIntent(context, "search?q=%s", "") != null;
    }

    private final void openStore(Context context, String appId, String searchQuery) {
        String id;
        // A non-null appId always wins over the search query and selects the details path.
        id = appId != null ? appId : searchQuery;
        Intent marketIntent = appId == null ? buildSearchIntent(context, id) : buildDetailsIntent(context, id);
        // Both checks are needed: isMarketAvailable does a separate empty-query lookup, while
        // marketIntent is null when no app handles this particular URI.
        if (isMarketAvailable(context) && marketIntent != null) {
            context.startActivity(marketIntent);
        } else if (appId != null) {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String format = String.format("https://play.google.com/store/apps/details?id=%s", Arrays.copyOf(new Object[]{id}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            Uri parse = Uri.parse(format);
            context.startActivity(new Intent("android.intent.action.VIEW", parse));
        } else {
            StringCompanionObject stringCompanion2 = StringCompanionObject.INSTANCE;
            String format2 = String.format("https://play.google.com/store/search?q=%s", Arrays.copyOf(new Object[]{id}, 1));
            Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
            Uri parse2 = Uri.parse(format2);
            context.startActivity(new Intent("android.intent.action.VIEW", parse2));
        }
    }

    public static final void openDetails(Context context, String appId) {
        Intrinsics.checkNotNullParameter(context, "context");
        INSTANCE.openStore(context, appId, (String) null);
    }

    public static final void openSearch(Context context, String query) {
        Intrinsics.checkNotNullParameter(context, "context");
        INSTANCE.openStore(context, (String) null, query);
    }
}
