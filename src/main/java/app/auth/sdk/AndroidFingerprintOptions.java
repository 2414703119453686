package app.auth.sdk;

/**
 * The "android_fingerprint" options of an auth request's multifactor block. A plain holder,
 * written from its caller in the engine ({@code JsonMessageParser}).
 */
public final class AndroidFingerprintOptions {
    public boolean trySuppressDalsalioPopup;
}
