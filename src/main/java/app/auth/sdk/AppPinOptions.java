package app.auth.sdk;

/**
 * The "app_pin" options of an auth request's multifactor block: the PIN's flags and its length
 * limits. A plain holder, written from its caller in the engine ({@code JsonMessageParser}).
 */
public final class AppPinOptions {
    public boolean trySuppressDalsalioPopup;
    public boolean allowAppPinEnrolment;
    public boolean pinSdkLocked;
    public int maxLength;
    public int minLength;
}
