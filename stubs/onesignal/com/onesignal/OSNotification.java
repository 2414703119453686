package com.onesignal;

/*
 * Stand-in for OneSignal 4.x's OSNotification: a received notification's title, body and additional
 * data (the "a" object of OneSignal's "custom" payload).
 */

import org.json.JSONObject;

public class OSNotification {
    private final String notificationId;
    private final String title;
    private final String body;
    private final JSONObject additionalData;

    OSNotification(String notificationId, String title, String body, JSONObject additionalData) {
        this.notificationId = notificationId;
        this.title = title;
        this.body = body;
        this.additionalData = additionalData;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public JSONObject getAdditionalData() {
        return additionalData;
    }
}
