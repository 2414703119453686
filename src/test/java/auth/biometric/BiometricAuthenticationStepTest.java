/*
 * Runs BiometricAuthenticationStep with a supplier that always returns false, so biometrics are
 * never available. A BIO_AUTH step with an alternative then gives that alternative as its next
 * step, and one without an alternative throws the missing-alternative-step error.
 */
package auth.biometric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import app.auth.error.AuthError;
import app.errors2.ControlledException;
import app.info.AdditionalInfo;
import authflow.AuthFlowId;
import authflow.AuthStep;

import org.junit.Test;

/** Without biometrics the step hands over to its alternative, or fails when there is none. */
public class BiometricAuthenticationStepTest {

    /**
     * The supplier always returns false, so every test runs without biometrics.
     */
    private final BiometricAuthenticationStep step = new BiometricAuthenticationStep(null, () -> false);

    /**
     * Builds a step of the given type with a fixed flow id and empty additional info, so the tests
     * differ only in type and alternative.
     */
    private static AuthStep.AuthStepBuilder step(AuthStep.AuthStepType type) {
        return AuthStep.builder().setType(type).setAuthFlowId(AuthFlowId.create("r1", "LOGIN"))
                .setAdditionalInfo(AdditionalInfo.empty());
    }

    @Test
    public void unavailableBiometricsGoOnWithTheAlternativeStep() throws ControlledException {
        AuthStep otp = step(AuthStep.AuthStepType.OTP_AUTH).build();
        AuthStep bio = step(AuthStep.AuthStepType.BIO_AUTH).setAlternativeStep(otp).build();

        // assertSame shows that the very same alternative object is returned, not an equal copy.
        assertSame(otp, step.authenticate(bio).getNextStep().get());
    }

    @Test
    public void unavailableBiometricsWithoutAlternativeFail() {
        try {
            step.authenticate(step(AuthStep.AuthStepType.BIO_AUTH).build());
            fail();
        } catch (ControlledException e) {
            // The codes are compared because the thrown exception is a new object.
            assertEquals(AuthError.missingAlternativeStep().getCode(), e.getCode());
        }
    }
}
