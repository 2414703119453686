package events;

/**
 * Declares no members (written from its one subtype, typed.ExtendedListener).
 */
public interface EventSource {
}
