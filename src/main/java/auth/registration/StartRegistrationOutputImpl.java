/*
 * Immutable holder for the start-of-registration result: the set of allowed authentication methods
 * and the additional info. Both are required, and the constructor checks authMethods first, so
 * with both null the exception names authMethods. Equality compares against any
 * StartRegistrationOutput through its getters.
 */
package auth.registration;

import java.util.Set;

import app.info.AdditionalInfo;
import auth.registration.RegistrationService.StartRegistrationOutput;

final class StartRegistrationOutputImpl extends StartRegistrationOutput {
    private final Set authMethods;
    private final AdditionalInfo additionalInfo;

    StartRegistrationOutputImpl(Set authMethods, AdditionalInfo additionalInfo) {
        if (authMethods == null) {
            throw new NullPointerException("Null authMethods");
        }
        // The set is kept by reference, not copied, so a caller who changes it afterwards also
        // changes this object's equals and hashCode results.
        this.authMethods = authMethods;
        if (additionalInfo == null) {
            throw new NullPointerException("Null additionalInfo");
        }
        this.additionalInfo = additionalInfo;
    }

    @Override
    public AdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }

    @Override
    public Set getAuthMethods() {
        return authMethods;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof StartRegistrationOutput) {
            StartRegistrationOutput that = (StartRegistrationOutput) o;
            return (this.authMethods.equals(that.getAuthMethods()))
                    && (this.additionalInfo.equals(that.getAdditionalInfo()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computes ((1 * 1000003) ^ authMethods.hashCode()) * 1000003 ^ additionalInfo.hashCode(),
        // with int overflow wrapping.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= authMethods.hashCode();
        h$ *= 1000003;
        h$ ^= additionalInfo.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "StartRegistrationOutput{"
                + "authMethods=" + authMethods + ", "
                + "additionalInfo=" + additionalInfo
                + "}";
    }
}
