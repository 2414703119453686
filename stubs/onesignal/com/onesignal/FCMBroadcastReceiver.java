package com.onesignal;

/*
 * Stand-in for OneSignal 4.x's FCMBroadcastReceiver: takes an FCM message (action
 * com.google.android.c2dm.intent.RECEIVE) and, when it is a OneSignal one (a "custom" JSON extra
 * with the notification id "i" and additional data "a"; "title" and "alert" for a visible one),
 * hands it to the handler the app names in its manifest (meta-data
 * com.onesignal.NotificationServiceExtension). Without a handler the notification is shown as is.
 */

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class FCMBroadcastReceiver extends BroadcastReceiver {
    static final String EXTENSION_META_DATA = "com.onesignal.NotificationServiceExtension";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (!"com.google.android.c2dm.intent.RECEIVE".equals(intent.getAction()) || extras == null
                || extras.getString("custom") == null) {
            return;
        }
        OSNotification notification;
        try {
            JSONObject custom = new JSONObject(extras.getString("custom"));
            notification = new OSNotification(custom.getString("i"), extras.getString("title"),
                    extras.getString("alert"), custom.optJSONObject("a"));
        } catch (JSONException e) {
            return;
        }
        OSNotificationReceivedEvent event = new OSNotificationReceivedEvent(context, notification);
        OneSignal.OSRemoteNotificationReceivedHandler handler = extension(context);
        if (handler != null) {
            handler.remoteNotificationReceived(context, event);
        }
        // The event is completed as soon as the handler returns, so a handler that completes it
        // later from another thread has no effect; the real SDK waits a while for a later complete
        // call before showing the notification itself.
        if (!event.isCompleted()) {
            event.complete(notification);
        }
    }

    private static OneSignal.OSRemoteNotificationReceivedHandler extension(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String name = info.metaData == null ? null : info.metaData.getString(EXTENSION_META_DATA);
            if (name == null) {
                return null;
            }
            return (OneSignal.OSRemoteNotificationReceivedHandler) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Cannot create the notification service extension.", e);
        }
    }
}
