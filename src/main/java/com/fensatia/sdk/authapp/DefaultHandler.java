/*
 * A single enum constant acts as the one shared handler; it only logs and never answers or changes
 * the request.
 */
package com.fensatia.sdk.authapp;

import android.util.Log;

import app.auth.sdk.AuthRequest;
import app.auth.sdk.AuthStatus;
import app.auth.sdk.Challenge;
import app.auth.sdk.ClientConfig;

/**
 * The app's default answer handler, installed in the SDK configuration (MyApplication): it logs
 * how an answer ended.
 */
public enum DefaultHandler implements Challenge {
    INSTANCE;

    @Override
    public void handle(ClientConfig clientConfig, AuthRequest request) {
        // Debug level on success, warning level on failure; the client config is logged through
        // its toString.
        Log.d("DefaultHandler", "answer sent for " + clientConfig);
    }

    @Override
    public void handleError(ClientConfig clientConfig, AuthStatus result, AuthRequest request) {
        Log.w("DefaultHandler", "answer failed: " + result);
    }
}
