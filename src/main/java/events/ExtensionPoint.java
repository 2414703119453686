package events;

/**
 * Declares no members (written from its one subtype, typed.ExtendedCallback).
 */
public interface ExtensionPoint {
}
