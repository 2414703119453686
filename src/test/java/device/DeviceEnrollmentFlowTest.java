/*
 * Runs DeviceEnrollmentFlow on a DEVICE_ENROLL step with a Clearable key whose enroll always
 * throws a given ControlledException. The test checks that this same exception reaches the caller
 * of authenticate and that the key's clear was called along the way.
 */
package device;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.errors2.ControlledException;
import app.errors2.CoreError;
import app.info.AdditionalInfo;
import authflow.AuthFlowId;
import authflow.AuthStep;
import app.keystore.SignatureParams;
import crypto.jwe.Clearable;
import crypto.jwe.JweHeader;
import crypto.jwe.JwePayload;

import java.security.PublicKey;

import org.junit.Test;

/** A device key that can't be enrolled is removed, and the error goes on to the flow. */
public class DeviceEnrollmentFlowTest {

    @Test
    public void failedEnrollmentClearsTheKey() {
        ControlledException keystoreError = ControlledException.builder(CoreError.defaultError()).build();
        // A one-element array lets the anonymous class set a flag that the test reads afterwards.
        boolean[] cleared = new boolean[1];
        Clearable key = new Clearable() {
            public String sign(JweHeader header, JwePayload payload) { return null; }
            public String sign(byte[] data, SignatureParams params) { return null; }
            public boolean isEnrolled() { return false; }
            public void clear() { cleared[0] = true; }
            // This is the failure the flow must pass on unchanged.
            public PublicKey enroll() throws ControlledException { throw keystoreError; }
            public PublicKey getPublicKey() { return null; }
        };
        AuthStep enroll = AuthStep.builder().setType(AuthStep.AuthStepType.DEVICE_ENROLL)
                .setAuthFlowId(AuthFlowId.create("r1", "LOGIN")).setAdditionalInfo(AdditionalInfo.empty()).build();

        try {
            new DeviceEnrollmentFlow(null, key).authenticate(enroll);
            fail();
        } catch (ControlledException e) {
            // The caught exception must be the same instance, neither wrapped nor replaced.
            assertSame(keystoreError, e);
        }
        // clear must have run even though enroll threw.
        assertTrue(cleared[0]);
    }
}
