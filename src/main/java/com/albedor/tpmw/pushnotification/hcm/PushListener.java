/*
 * Lets HcmMessagingService pass on each new push token and each message, together with the service
 * instance that received them.
 */
package com.albedor.tpmw.pushnotification.hcm;

import com.huawei.hms.push.RemoteMessage;

/**
 * Receives what the HMS push service gets: a new push token and each message. Written from its
 * caller (HcmMessagingService).
 */
interface PushListener {

    void onNewToken(HcmMessagingService service, String token);

    void onMessageReceived(HcmMessagingService service, RemoteMessage message);
}
