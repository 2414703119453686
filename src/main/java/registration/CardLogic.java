/*
 * One command with no result: true switches the feature on, false switches it off.
 */
package registration;

/**
 * Switches a card feature on the backend on or off. Written from its callers: the card details
 * component hands it out, and app.push.PushRegistrar switches push registration with it.
 */
public interface CardLogic {
    void setEnabled(boolean enabled);
}
