/*
 * Translates BiometricManager.canAuthenticate result codes into the matching BiometricState
 * singletons, logging each decision at debug level.
 */
package app.state;

import androidx.biometric.BiometricManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BiometricStatusMapper {

    public final BiometricState mapResultCode(
        int resultCode
    ) {
        // BIOMETRIC_ERROR_NONE_ENROLLED maps to NotEnrolled, the one non-Ready state that still
        // reports hardware; the other failure codes become Unavailable subtypes.
        switch (resultCode) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                logger.debug("Biometric authentication is ready to be used.");
                return BiometricState.Ready.INSTANCE;
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                logger.debug("No biometric hardware present.");
                return BiometricState.Unavailable.NoHardware.INSTANCE;
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                logger.debug("No biometrics enrolled.");
                return BiometricState.NotEnrolled.INSTANCE;
            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                logger.debug("Biometric hardware not ready to be used.");
                return BiometricState.Unavailable.HardwareNotReady.INSTANCE;
            case BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED:
                logger.debug("Security update required before biometrics an be used.");
                return BiometricState.Unavailable.SecurityUpdateRequired.INSTANCE;
            case BiometricManager.BIOMETRIC_STATUS_UNKNOWN:
                logger.debug("Unable to determine whether biometrics can be used.");
                return BiometricState.Unavailable.Unknown.INSTANCE;
            // Any code outside the listed constants also ends up as Unknown, like
            // BIOMETRIC_STATUS_UNKNOWN, but it is logged as a warning with its value, so the two
            // cases can only be told apart in the log.
            default:
                logger.warn("Unsupported result code: {}", resultCode);
                return BiometricState.Unavailable.Unknown.INSTANCE;
        }
    }

    private final Logger logger = LoggerFactory.getLogger(BiometricStatusMapper.class);
}
