package app.auth.sdk;

/**
 * Written from its implementor in the engine ({@code Button2}): the members it overrides.
 */
public interface PinInfo {
    void select();
    void setValue(String value);
    boolean getPinRequired();
    String getLabel();
    String getValue();
    String getRole();
}
