/*
 * Enrolls the device by creating a key through keyStore, sending the Base64-encoded form of that
 * key together with the step's flow id to enrollmentService, and returning the server's result. A
 * ControlledException from either call clears the key store before being rethrown.
 */
package device;

import app.errors2.ControlledException;

import app.support.Base64Codec;

import authflow.AuthHandler;
import authflow.AuthStep;
import authflow.AuthStepResult;

import com.albedor.tpmw.mws.v2.authentication.device.EnrollDeviceApi;

import java.security.Key;

import crypto.jwe.Clearable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Executes the device enrollment.
 */

public class DeviceEnrollmentFlow implements AuthHandler {

    private final Logger logger = LoggerFactory.getLogger(getClass());


    private final EnrollDeviceApi enrollmentService;
    private final Clearable keyStore;

    public DeviceEnrollmentFlow(final EnrollDeviceApi enrollmentService, final Clearable keyStore) {
        this.enrollmentService = enrollmentService;
        this.keyStore = keyStore;
    }


    /**
     * Executes the device enrollment using the encoded device key.
     */
    @Override
    public AuthStepResult authenticate(final AuthStep step) throws ControlledException {
        logger.debug("Executing device enrollment flow.");

        final Key enrollPublicKey;

        try {
            enrollPublicKey = keyStore.enroll();

            return enrollmentService.enroll(Base64Codec.encodeBase64(enrollPublicKey.getEncoded()), step.getAuthFlowId());

        } catch (final ControlledException exception) {
            // On enrollment failure the stored device key is removed
            logger.warn("Enrollment request failed. Removing the enrolled device signing key.", exception);

            // Only ControlledException triggers this cleanup. A failure from keyStore.enroll()
            // itself also lands here because it sits inside the try, while unchecked exceptions
            // propagate without clearing.
            keyStore.clear();

            throw exception;
        }
    }
}
