/*
 * Immutable value: the constructor stores its three arguments unchecked, so the state may be null
 * as well. Each getter returns exactly what was passed in.
 */
package registration;

/**
 * One card's 3-D Secure registration: its state, and the target and auth method the backend gave
 * (either may be null).
 */
public final class CardRegistrationState {

    private final RegistrationState state;
    private final String target;
    private final String authMethod;

    public CardRegistrationState(RegistrationState state, String target, String authMethod) {
        this.state = state;
        this.target = target;
        this.authMethod = authMethod;
    }

    public RegistrationState getState() {
        return state;
    }

    public String getTarget() {
        return target;
    }

    public String getAuthMethod() {
        return authMethod;
    }
}
