package app.auth.sdk;

/**
 * Written from its implementor in the engine ({@code OtpListenerDispatcher}): the members it overrides.
 */
public interface OtpListener {
    void onOtpEvent(ClientConfig header, OtpSource otpSource);
}
