/*
 * Switches a SwipeRefreshLayout's pull gesture on or off; the private constructor leaves only the
 * static call.
 */
package app.task2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Written from its caller ThreeDsMerchantWhitelistActivity.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static void setupSwipeRefresh(SwipeRefreshLayout swipeRefresh, boolean enabled) {
        swipeRefresh.setEnabled(enabled);
    }
}
