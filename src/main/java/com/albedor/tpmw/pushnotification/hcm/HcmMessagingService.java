/*
 * Receives push events from Huawei Mobile Services. It forwards each new token and each incoming
 * message, with this service as context, to every PushListener added through addListener, in the
 * order they were added. The list is static, so all instances share it, and nothing here removes
 * entries.
 */
package com.albedor.tpmw.pushnotification.hcm;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

import java.util.ArrayList;
import java.util.List;

public class HcmMessagingService extends HmsMessageService {
    private static List<PushListener> listeners = new ArrayList<>();

    static void addListener(PushListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        for(PushListener listener : listeners) {
            listener.onNewToken(this, s);
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        for(PushListener listener : listeners) {
            listener.onMessageReceived(this, remoteMessage);
        }
    }
}
