/*
 * Immutable value that AuthError's factories return, holding a code, an identifier and additional
 * info. The constructor rejects null references, so equals, hashCode and toString need no null
 * checks. Equality and hashing cover all three fields.
 */
package app.auth.error;

import app.info.AdditionalInfo;

final class AutoValueAuthError extends AuthError {
    private final int code;
    private final String identifier;
    private final AdditionalInfo additionalInfo;

    AutoValueAuthError(final int code, final String identifier, final AdditionalInfo additionalInfo) {
        this.code = code;
        // Only the two reference fields are checked; code is a primitive int and cannot be null.
        if (identifier == null) {
            throw new NullPointerException("Null identifier");
        }
        this.identifier = identifier;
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
    public int getCode() {
        return code;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The comparison goes through the getters, so any AuthError with the same code, identifier
        // and additional info counts as equal, not only this class.
        if (o instanceof AuthError) {
            AuthError that = (AuthError) o;
            return code == that.getCode()
                    && identifier.equals(that.getIdentifier())
                    && additionalInfo.equals(that.getAdditionalInfo());
        }
        return false;
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public int hashCode() {
        // Fields are mixed in the same order that equals compares them, multiplying by 1000003 and
        // XORing each hash, so equal values give equal hashes; int overflow simply wraps.
        int h = 1;
        h *= 1000003;
        h ^= code;
        h *= 1000003;
        h ^= identifier.hashCode();
        h *= 1000003;
        h ^= additionalInfo.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "AuthError{code=" + code + ", identifier=" + identifier
                + ", additionalInfo=" + additionalInfo + "}";
    }
}
