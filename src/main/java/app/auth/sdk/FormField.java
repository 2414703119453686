package app.auth.sdk;

/**
 * Written from its implementor in the engine ({@code TextBox}): the members it overrides.
 */
public interface FormField {
    String getHint();

    int getMinLength();

    int getMaxLength();
}
