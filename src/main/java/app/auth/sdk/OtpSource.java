package app.auth.sdk;

/**
 * Written from its implementor in the engine ({@code OtpProvider}): the members it overrides.
 */
public interface OtpSource {
    String getValue();

    /** True when the OTP is made with the user's PIN (getValue(pin)). */
    boolean isPinRequired();

    /** The OTP made with the user's PIN. */
    String getValue(String pin);

    /** Seconds an OTP stays valid; -1 for a code that does not change. */
    int getTimeStep();
}
