package app.auth.sdk;

/**
 * Told how an authentication answer sent with {@link AuthClient#sendAuthAnswer} went: handle once
 * the answer is submitted, handleError with the reason when it could not be. Written from its
 * callers in the engine (AuthAnswerTask, ActionForwarder) and its implementors.
 */
public interface Challenge {
    void handle(ClientConfig clientConfig, AuthRequest request);

    void handleError(ClientConfig clientConfig, AuthStatus result, AuthRequest request);
}
