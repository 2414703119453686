package app.auth.sdk;

/**
 * Written from its implementor in the engine ({@code NameValuePair}): the members it overrides.
 */
public interface NamedValue {
    String getName();
    String getValue();
}
