/*
 * The two calls that reach the server declare ControlledException, while cancel declares none.
 */
package session;

import com.google.common.base.Optional;

import app.errors2.ControlledException;
import authflow.AuthStep;
import authflow.AuthStepResult;

/**
 * A step that the server decides without input on the screen (the push approval), written from
 * ErrorNotifier's calls: an optional message for the step first, then its result, cancelled when the
 * screen goes.
 */
public interface AuthSession {

    /**
     * The Optional is raw, so this signature does not fix the type of the message it holds.
     */
    Optional loadMessage(AuthStep authStep) throws ControlledException;

    AuthStepResult authenticate(AuthStep authStep) throws ControlledException;

    void cancel();
}
