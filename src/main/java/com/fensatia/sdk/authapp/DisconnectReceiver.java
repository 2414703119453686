/*
 * Matches only the single DISCONNECT_SDK action in FILTER and, on receipt, stops the application's
 * current client.
 */
package com.fensatia.sdk.authapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.auth.sdk.AuthClient;

/**
 * Stops the SDK client when the DISCONNECT_SDK broadcast arrives (MyApplication registers it with
 * the permission that senders must hold).
 */
public class DisconnectReceiver extends BroadcastReceiver {

    /**
     * Shared filter instance; the action string must equal the one senders broadcast.
     */
    public static final IntentFilter FILTER = new IntentFilter("com.fensatia.authapp.sparkasse.DISCONNECT_SDK");

    private final MyApplication application;

    public DisconnectReceiver(MyApplication application) {
        this.application = application;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        AuthClient sdk = application.getSdk();
        // When the application holds no client, getSdk gives null and the broadcast is ignored.
        if (sdk != null) {
            sdk.stop();
        }
    }
}
