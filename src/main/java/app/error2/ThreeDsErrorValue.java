/*
 * Immutable value type behind ThreeDsError. It holds a code, an identifier, additional info and an
 * optional internal error, and provides field-wise equality, hashing and a text form.
 */
package app.error2;

import app.info.AdditionalInfo;

import com.google.common.base.Optional;

final class ThreeDsErrorValue extends ThreeDsError {

    private final int code;

    private final String identifier;

    private final AdditionalInfo additionalInfo;

    private final Optional internalError;

    /**
     * Every reference field must be non-null and is rejected with a NullPointerException naming
     * it; the int code has no range check.
     */
    ThreeDsErrorValue(
            int code,
            String identifier,
            AdditionalInfo additionalInfo,
            Optional internalError) {
        this.code = code;
        if (identifier == null) {
            throw new NullPointerException("Null getIdentifier");
        }
        this.identifier = identifier;
        if (additionalInfo == null) {
            throw new NullPointerException("Null getAdditionalInfo");
        }
        this.additionalInfo = additionalInfo;
        if (internalError == null) {
            throw new NullPointerException("Null internalError");
        }
        this.internalError = internalError;
    }

    @Override
    public AdditionalInfo getAdditionalInfo() {
        return this.additionalInfo;
    }

    @Override
    public int getCode() {
        return this.code;
    }

    /**
     * Compares against any ThreeDsError through its getters, so another subclass with the same
     * four values counts as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ThreeDsError) {
            ThreeDsError that = (ThreeDsError) o;
            return (this.code == that.getCode())
                    && (this.identifier.equals(that.getIdentifier()))
                    && (this.additionalInfo.equals(that.getAdditionalInfo()))
                    && (this.internalError.equals(that.getInternalError()));
        }
        return false;
    }

    @Override
    public Optional getInternalError() {
        return this.internalError;
    }

    @Override
    public String getIdentifier() {
        return this.identifier;
    }

    /**
     * Mixes the same four fields as equals, multiplying by 1000003 and XOR-ing each in, so equal
     * values give equal hashes; int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.code;
        h$ *= 1000003;
        h$ ^= this.identifier.hashCode();
        h$ *= 1000003;
        h$ ^= this.additionalInfo.hashCode();
        h$ *= 1000003;
        h$ ^= this.internalError.hashCode();
        return h$;
    }

    /**
     * Field labels use the getter names; the internal error prints as its Optional.
     */
    @Override
    public String toString() {
        return "ThreeDsError{"
                + "getCode=" + code + ", "
                + "getIdentifier=" + identifier + ", "
                + "getAdditionalInfo=" + additionalInfo + ", "
                + "internalError=" + internalError
                + "}";
    }
}
