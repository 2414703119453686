package app.auth.sdk;

/**
 * Written from its implementor in the engine ({@code TextBox}): the members it overrides.
 */
public interface FormField {
    String getHint();

    /** The field's text, which the answer sends. */
    String getValue();

    int getMinLength();

    int getMaxLength();
}
