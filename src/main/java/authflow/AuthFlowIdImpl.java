/*
 * Immutable AuthFlowId holding two required strings, with value equality, hashing and a readable
 * toString over both.
 */
package authflow;

final class AuthFlowIdImpl extends AuthFlowId {

    //############################################################
    //Constructors
    //############################################################
    AuthFlowIdImpl(final String originalRequestId, final String originalUseCase) {
        // Both strings are rejected here if null, so equals, hashCode and toString can use the
        // fields without null checks.
        if (originalRequestId == null) {
            throw new NullPointerException("Null originalRequestId");
        }
        this.originalRequestId = originalRequestId;
        if (originalUseCase == null) {
            throw new NullPointerException("Null originalUseCase");
        }
        this.originalUseCase = originalUseCase;
    }

    //############################################################
    //Member-Variables
    //############################################################
    private final String originalRequestId;
    private final String originalUseCase;

    //############################################################
    //Getters/Setters
    //############################################################
    @Override
    public String getOriginalRequestId() {
        return originalRequestId;
    }

    @Override
    public String getOriginalUseCase() {
        return originalUseCase;
    }

    //############################################################
    //Implementation
    //############################################################
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares against any AuthFlowId through its getters, so another subclass with the same
        // two strings counts as equal.
        if (obj instanceof AuthFlowId) {
            AuthFlowId that = (AuthFlowId) obj;
            return this.originalRequestId.equals(that.getOriginalRequestId())
                    && this.originalUseCase.equals(that.getOriginalUseCase());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in after a multiply by 1000003, so field order matters: swapping the
        // two strings generally changes the hash. The int arithmetic wraps on overflow without
        // error.
        int h = 1;
        h *= 1000003;
        h ^= this.originalRequestId.hashCode();
        h *= 1000003;
        h ^= this.originalUseCase.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Both strings appear verbatim, so whatever the request id holds ends up in any log that
        // prints this id.
        return "AuthFlowId{"
                + "originalRequestId=" + originalRequestId
                + ", originalUseCase=" + originalUseCase
                + "}";
    }

}
