package app.auth.sdk;

/**
 * Written from its implementor in the engine ({@code NameValueImpl}): the members it overrides.
 */
public interface NameValue {
    String getName();
    String getValue();
}
