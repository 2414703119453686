/*
 * Builds an AuthFlowExecutor whose screens finish every step they are shown at once, and gives it
 * a lockscreen step whose alternative is an OTP step. The biometric-or-fallback handler is told
 * the lockscreen is unavailable. The test checks that only the OTP step reached the screens and
 * that the flow id returned is the OTP step's own.
 */
package authflow;

import static org.junit.Assert.assertEquals;

import app.errors2.ControlledException;
import app.info.AdditionalInfo;
import app.lockscreen.BiometricOrFallbackHandler;
import credential.LockscreenAuthenticator;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The executor runs each step with its handler and follows the next steps: a lockscreen step on a
 * device without the lockscreen key goes on with its alternative OTP step, which the screens finish.
 */
public class AuthFlowExecutorTest {

    @Test
    public void followsTheAlternativeStepToTheEnd() throws ControlledException {
        List<AuthStep.AuthStepType> shown = new ArrayList<>();
        // Stands in for the screens: records the type of each step it is shown and finishes it at
        // once with an empty result.
        LockscreenAuthenticator screens = new LockscreenAuthenticator((step, onFinished, onCancelled, onFailed) -> {
            shown.add(step.getType());
            onFinished.onFinish(AuthStepResult.empty());
        });
        // The unused collaborators are null, so this path must reach only the screens and the
        // biometric-or-fallback handler.
        AuthFlowExecutor executor = new AuthFlowExecutor(null, screens, null, null, null, null, null,
                new BiometricOrFallbackHandler(screens, () -> false), null);
        AuthFlowId otpFlow = AuthFlowId.create("r2", "paymentcards/block");
        AuthStep otp = AuthStep.builder().setType(AuthStep.AuthStepType.OTP_AUTH).setAuthFlowId(otpFlow)
                .setAdditionalInfo(AdditionalInfo.empty()).build();
        AuthStep lockscreen = AuthStep.builder().setType(AuthStep.AuthStepType.LOCKSCREEN_AUTH)
                .setAuthFlowId(AuthFlowId.create("r1", "paymentcards/block"))
                .setAdditionalInfo(AdditionalInfo.empty()).setAlternativeStep(otp).build();

        // The id returned is the OTP step's "r2", not the lockscreen step's "r1", so the executor
        // returns the id of the step it ran last.
        assertEquals(otpFlow, executor.execute(lockscreen).get());
        // The lockscreen step itself never reaches the screens; only its alternative does.
        assertEquals(List.of(AuthStep.AuthStepType.OTP_AUTH), shown);
    }
}
