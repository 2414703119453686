/*
 * Asks the BiometricManager whether strong biometric authentication is possible and turns the
 * result code into a BiometricState through the mapper. The state is kept together with the time
 * it was read.
 */
package app.state;

import androidx.biometric.BiometricManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import kotlin.Pair;

/**
 * Provides the biometric state of the device, reusing the last result for a short time.
 */
public final class BiometricStateProvider {

    private final BiometricManager biometricManager;
    private final BiometricStatusMapper biometricsStateMapper;
    private final Logger logger = LoggerFactory.getLogger(BiometricStateProvider.class);

    public BiometricStateProvider(
        BiometricManager biometricManager,
        BiometricStatusMapper biometricsStateMapper
    ) {
        this.biometricManager = biometricManager;
        this.biometricsStateMapper = biometricsStateMapper;
        this.cacheDurationMillis = 2000L;
    }

    /**
     * Being synchronized, concurrent callers share one cached pair and never query the manager at
     * the same moment. A state read at time t is reused until t + 2000 ms; at exactly that moment
     * isTooOld is already true.
     */
    public synchronized BiometricState getState() {
        logger.debug("Get state of biometrics of the device.");

        if (cachedState == null || isTooOld(cachedState)) {
            logger.debug("No state stored or too old so get new one from biometric manager.");
            BiometricState state = biometricsStateMapper.mapResultCode(
                biometricManager.canAuthenticate(
                    BiometricManager.Authenticators.BIOMETRIC_STRONG
                )
            );
            // The timestamp is taken after the query, so the 2000 ms window starts when the result
            // arrived.
            cachedState = new Pair(System.currentTimeMillis(), state);
            return state;
        }

        return (BiometricState) cachedState.getSecond();
    }

    private boolean isTooOld(Pair state) {
        return ((Number) state.getFirst()).longValue() + cacheDurationMillis <= System.currentTimeMillis();
    }


    private final long cacheDurationMillis;
    private Pair cachedState;
}
