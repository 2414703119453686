package device2;

/**
 * The lock-screen state that KeyguardProvider wraps; the core holds it without reading a member.
 */
public interface KeyguardState {
}
