package com.onesignal;

/*
 * Stand-in for the OneSignal Android SDK 4.x (com.onesignal:OneSignal), which no Maven repository
 * here serves. It holds only the members the app calls: the set-up calls, the external user id and
 * the two callback types. Messages reach the app through FCMBroadcastReceiver.
 */

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public final class OneSignal {

    static Context appContext;
    static String appId;
    static String externalUserId;
    /** The three boolean settings the app makes at start-up; their 4.x names are not told by the calls. */
    static boolean settingF;
    static boolean settingT1;
    static boolean settingH1;

    private OneSignal() {
    }

    /** Sets the application context OneSignal works in (4.x: initWithContext). */
    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    /** Sets the OneSignal app id (4.x: setAppId). */
    public static void setAppId(String newAppId) {
        appId = newAppId;
    }

    public static void F(boolean value) {
        settingF = value;
    }

    public static void T1(boolean value) {
        settingT1 = value;
    }

    public static void H1(boolean value) {
        settingH1 = value;
    }

    /**
     * Binds the device's push subscription to the given external user id. Fails while OneSignal has
     * no context or app id; the answer has the shape of OneSignal's ({"push":{"success":true}}).
     */
    public static void setExternalUserId(String id, OSExternalUserIdUpdateCompletionHandler completionHandler) {
        if (appContext == null || appId == null) {
            completionHandler.onFailure(new ExternalIdError("INVALID_OPERATION",
                    "OneSignal was not initialised with a context and an app id."));
            return;
        }
        // Only stores the id and reports success at once on the calling thread; the real SDK sends
        // the id to OneSignal's servers and reports when that request ends.
        externalUserId = id;
        try {
            completionHandler.onSuccess(new JSONObject().put("push", new JSONObject().put("success", true)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's handler of received notifications, named in the manifest's com.onesignal.NotificationServiceExtension. */
    public interface OSRemoteNotificationReceivedHandler {
        void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notificationReceivedEvent);
    }

    public interface OSExternalUserIdUpdateCompletionHandler {
        void onSuccess(JSONObject results);

        void onFailure(ExternalIdError error);
    }

    public static class ExternalIdError {
        private final String type;
        private final String message;

        ExternalIdError(String type, String message) {
            this.type = type;
            this.message = message;
        }

        public String getType() {
            return type;
        }

        public String getMessage() {
            return message;
        }
    }
}
