package app.auth.sdk;

/**
 * Part of the SDK's public API: receives the OTP source that the engine's OtpProvider hands back
 * for a session. Written from its callers (OtpProvider, OtpPinProvider, RequestDispatcher2).
 */
public interface PinSource {
    void onSuccess(ClientConfig session, OtpSource otpSource);

    void onError(ClientConfig session, AuthStatus error);
}
