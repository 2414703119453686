/*
 * Enrollment step that creates a signing key through the Clearable store, Base64-encodes the key's
 * encoded bytes and sends them with the flow id to the enrollment API, returning the API's result.
 * If the request fails with a ControlledException, the store is cleared before the exception is
 * rethrown.
 */
package auth.biometric;

import authflow.AuthHandler;
import authflow.AuthStep;
import authflow.AuthStepResult;

import java.security.Key;

import crypto.jwe.Clearable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.errors2.ControlledException;

import app.support.Base64Codec;

import com.albedor.tpmw.mws.v2.authentication.biometrics.EnrollBiometricApi;

public class BiometricEnrollmentStep implements AuthHandler {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    private final EnrollBiometricApi biometricService;
    private final Clearable signingKeyStore;

    public BiometricEnrollmentStep(
        EnrollBiometricApi biometricService,
        Clearable signingKeyStore) {

        this.biometricService = biometricService;
        this.signingKeyStore = signingKeyStore;
    }

    @Override
    public AuthStepResult authenticate(AuthStep context)
        throws ControlledException {

        logger.debug("Executing biometric enrollment flow.");

        // Only a ControlledException triggers the clear below; any other exception passes through
        // without clearing the store.
        try {

            final Key signingKey = signingKeyStore.enroll();
            String b64EncodedPrivateKey = Base64Codec.encodeBase64(signingKey.getEncoded());

            return biometricService.enroll(b64EncodedPrivateKey, context.getAuthFlowId());
        } catch (ControlledException e) {

            logger.warn(
                "Enrollment request failed. Removing the enrolled biometric signing key.", e);

            signingKeyStore.clear();
            // Rethrown unchanged, so the caller still sees the original failure after cleanup.
            throw e;
        }
    }
}
