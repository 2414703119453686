/*
 * Value identifying an authentication flow by request id and use case; create builds the package's
 * immutable implementation.
 */
package authflow;

public abstract class AuthFlowId {

    public abstract String getOriginalRequestId();

    public abstract String getOriginalUseCase();

    public static AuthFlowId create(String originalRequestId, String originalUseCase) {
        return new AuthFlowIdImpl(originalRequestId, originalUseCase);
    }

}
