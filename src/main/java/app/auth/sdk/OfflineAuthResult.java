package app.auth.sdk;

/**
 * What processing an offline authentication answer produces: the value the app shows to the user.
 * Written from its caller (the app's OfflineAuthActions, getValue).
 */
public interface OfflineAuthResult extends OtpSource {
    String getValue();
}
