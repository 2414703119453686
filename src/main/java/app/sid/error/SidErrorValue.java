/*
 * Immutable value behind SidError. It rejects a null identifier or null additional info at
 * construction and derives equality, hashing and toString from code, identifier and additional
 * info.
 */
package app.sid.error;

import app.info.AdditionalInfo;

final class SidErrorValue extends SidError {

    private final int code;
    private final String identifier;
    private final AdditionalInfo additionalInfo;

    SidErrorValue(int code, String identifier, AdditionalInfo additionalInfo) {
        this.code = code;
        // The checks run after code is set but before the other fields, so a null fails
        // construction with a message naming the field.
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
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Compares against any SidError through its getters, not only this class, so another
        // implementation with the same three values is equal.
        if (other instanceof SidError) {
            SidError that = (SidError) other;
            return (this.code == that.getCode()) && (this.identifier.equals(that.getIdentifier())) && (this.additionalInfo.equals(that.getAdditionalInfo()));
        }
        return false;
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and xors in each field in the same order as equals, keeping
        // hashCode consistent with equals.
        int result = 1;
        result *= 1000003;
        result ^= code;
        result *= 1000003;
        result ^= identifier.hashCode();
        result *= 1000003;
        result ^= additionalInfo.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "SidError{" + "code=" + code + ", " + "identifier=" + identifier + ", " + "additionalInfo=" + additionalInfo + "}";
    }
}
