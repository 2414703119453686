/*
 * Detects Firebase Cloud Messaging by trying to load its class, and maps the outcome to a push
 * provider.
 */
package com.fensatia.sdk.internal;

/**
 * Which push provider's package the app carries: Firebase Cloud Messaging when its messaging
 * class can be loaded, otherwise none. IdentityProvider falls back on it for a registration that
 * names no provider. Written from its callers (DefaultAuthClient, IdentityProvider).
 */
public final class PackageInfoProvider {
    private static final String FIREBASE_MESSAGING = "com.google.firebase.messaging.FirebaseMessaging";

    public final PushRegistration.Response getPushProvider() {
        try {
            // The class is loaded with the SDK's own class loader and is not initialized, so none
            // of that class's static code runs here.
            Class.forName(FIREBASE_MESSAGING, false, PackageInfoProvider.class.getClassLoader());
            return PushRegistration.Response.FIREBASE_CLOUD_MESSAGING;
        } catch (ClassNotFoundException | LinkageError e) {
            return PushRegistration.Response.NOT_SPECIFIED;
        }
    }
}
