package app.auth.sdk;

/**
 * Written from its implementor in the engine ({@code OtpProvider}): the members it overrides.
 */
public interface OtpSource {
    String getValue();
}
