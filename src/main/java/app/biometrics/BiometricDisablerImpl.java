/*
 * Turns biometric authentication off by clearing a Clearable store; create is the public way in
 * and hands its arguments to the package-private constructor.
 */
package app.biometrics;

import androidx.annotation.NonNull;

import crypto.jwe.Clearable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.albedor.tpmw.mws.v2.authentication.biometrics.EnrollBiometricApi;

import app.errors2.ControlledException;

import authflow.AuthStepExecutor;

public class BiometricDisablerImpl implements BiometricDisabler {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    private final EnrollBiometricApi biometricsService;
    private final Clearable storage;
    private final AuthStepExecutor callback;

    BiometricDisablerImpl(final EnrollBiometricApi biometricsService, final Clearable storage,
                          final AuthStepExecutor callback) {
        this.biometricsService = biometricsService;
        this.storage = storage;
        this.callback = callback;
    }

    @NonNull
    public static BiometricDisabler create(final EnrollBiometricApi biometricsService, final Clearable storage,
                                           final AuthStepExecutor callback) {
        return new BiometricDisablerImpl(biometricsService, storage, callback);
    }

    /**
     * A ControlledException from clear is logged and not rethrown, so disable returns normally
     * even when clearing failed, while exceptions of other types still propagate. The enrollment
     * API and step executor fields are not read by disable.
     */
    @Override
    public void disable() {
        try {
            storage.clear();
        } catch (ControlledException e) {
            logger.error("An error occurred while disabling the biometric authentication.", e);
        }
    }
}
