/*
 * Drives LockscreenAuthenticator with lambdas acting as the screen. Each lambda receives the
 * request and the finished, cancelled and failed callbacks, and calls one of them. The finishing
 * screen calls back at once on the calling thread. The cancelling screen calls back from a new
 * thread, so authenticate must wait for the callback rather than return straight away.
 */
package credential;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import app.errors2.ControlledException;
import app.errors2.CoreError;
import app.info.AdditionalInfo;
import authflow.AuthFlowId;
import authflow.AuthStep;
import authflow.AuthStepResult;
import org.junit.Test;

/** A step shown on screen: the screen's end decides what the waiting engine gets back. */
public class LockscreenAuthenticatorTest {

    /**
     * Builds a minimal AuthStep of the given type with a fixed flow id, empty additional info and
     * no start data.
     */
    private static AuthStep step(AuthStep.AuthStepType type) {
        return AuthStep.builder().setType(type).setAuthFlowId(AuthFlowId.create("r1", "login"))
                .setAdditionalInfo(AdditionalInfo.companion.empty())
                .setStartData(com.google.common.base.Optional.absent()).build();
    }

    @Test
    public void finishedScreenGivesItsNextStepAndCancelledScreenFails() throws Exception {
        AuthStep otp = step(AuthStep.AuthStepType.OTP_AUTH);
        LockscreenAuthenticator finishing = new LockscreenAuthenticator(
                (request, onFinished, onCancelled, onFailed) -> onFinished.onFinish(AuthStepResult.of(otp)));
        // The same otp instance must come back as the next step of the result.
        assertSame(otp, finishing.authenticate(step(AuthStep.AuthStepType.CREDENTIAL_AUTH)).getNextStep().get());

        LockscreenAuthenticator cancelling = new LockscreenAuthenticator(
                (request, onFinished, onCancelled, onFailed) -> new Thread(onCancelled::run).start());
        try {
            cancelling.authenticate(otp);
            fail("a cancelled step must not pass");
        } catch (ControlledException e) {
            // A cancelled screen ends as a ControlledException that carries the cancellation error
            // code.
            assertEquals(CoreError.cancellationError().getCode(), e.getCode());
        }
    }
}
