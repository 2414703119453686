package app.auth.sdk;

/**
 * Written from its implementor in the engine ({@code SecureDataSession}): the members it overrides.
 */
public interface ClientConfig {
    void getSecureData(SecureDataCallback secureDataCallback);
    boolean isRegistered();
    EmCertificate getEmCert();
    void signup(SignupRequest signupRequest, SignupCallback signupCallback2);
    String getName();
    String getServiceId();
    /** Hands the callback the service's OTP source (the engine's OtpPinProvider). */
    void getOtp(PinSource callback);
}
