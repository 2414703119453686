package app.auth.sdk;

/**
 * The "app_multifactor" options of an auth request's multifactor block: the challenge to answer.
 * A plain holder, written from its caller in the engine ({@code JsonMessageParser}).
 */
public final class AppMultifactorOptions {
    public String challenge;
}
