package typed;

/**
 * Marker for the component types that sessions, sources and sinks are keyed by; it declares no members.
 */
public interface Component {
}
