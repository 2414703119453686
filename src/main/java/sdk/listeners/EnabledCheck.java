/*
 * Declares a single boolean query, isEnabled, for implementations to answer.
 */
package sdk.listeners;

public interface EnabledCheck {
    boolean isEnabled();
}
