/*
 * Immutable value carrying the authentication method picked at the end of registration, built
 * through FinishRegistrationOutput.create. A null method fails construction, and equality, hashing
 * and the text form all depend on that one field.
 */
package auth.registration;

import auth.registration.RegistrationService.AuthMethod;
import auth.registration.RegistrationService.FinishRegistrationOutput;

final class FinishRegistrationOutputImpl extends FinishRegistrationOutput {
    private final AuthMethod authMethod;

    FinishRegistrationOutputImpl(AuthMethod authMethod) {
        if (authMethod == null) {
            throw new NullPointerException("Null authMethod");
        }
        this.authMethod = authMethod;
    }

    @Override
    public AuthMethod getAuthMethod() {
        return authMethod;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any FinishRegistrationOutput subtype and compares through its getter, not only
        // instances of this class.
        if (o instanceof FinishRegistrationOutput) {
            FinishRegistrationOutput that = (FinishRegistrationOutput) o;
            return (this.authMethod.equals(that.getAuthMethod()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Yields 1000003 XOR the enum's hash; enum hashes are identity based, so the value changes
        // between process runs.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= authMethod.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "FinishRegistrationOutput{"
                + "authMethod=" + authMethod
                + "}";
    }
}
