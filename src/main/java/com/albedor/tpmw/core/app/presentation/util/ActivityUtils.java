/*
 * Ends a signed-out session by restarting the app through AppRestarter, with the activity as its
 * argument, and then closing that activity.
 */
package com.albedor.tpmw.core.app.presentation.util;

import android.app.Activity;

import app.marker2.AppRestarter;

/**
 * Screen helpers of the core, written from their caller (SignOutActivity): once signed out, the app
 * starts again from its launcher on a cleared task and the calling screen closes.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static void onSignedOut(Activity activity) {
        AppRestarter.restart(activity);
        activity.finish();
    }
}
