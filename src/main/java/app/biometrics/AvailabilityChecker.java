/*
 * Decides whether biometric authentication can be offered, answering only from whether a Clearable
 * store currently holds a value. The two biometric API clients, the instance signer and the SDK
 * setup are kept as fields, but isAvailable does not read them. Callers obtain instances through
 * create, which passes every argument straight to the package-private constructor.
 */
package app.biometrics;

import androidx.annotation.NonNull;

import crypto.jwe.Clearable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.albedor.tpmw.mws.v2.authentication.biometrics.FinishBiometricAuthApi;
import com.albedor.tpmw.mws.v2.authentication.biometrics.StartBiometricAuthApi;

import app.instance.AppInstanceSigner;

public class AvailabilityChecker implements BiometricsAvailability {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    private final StartBiometricAuthApi biometricsService;
    private final FinishBiometricAuthApi biometricsClient;
    private final AppInstanceSigner config;
    private final Clearable settings;
    private final SidSdkSetup tracker;

    AvailabilityChecker(final StartBiometricAuthApi biometricsService, final FinishBiometricAuthApi biometricsClient,
                        final AppInstanceSigner config, final Clearable settings, final SidSdkSetup tracker) {
        this.biometricsService = biometricsService;
        this.biometricsClient = biometricsClient;
        this.config = config;
        this.settings = settings;
        this.tracker = tracker;
    }

    @NonNull
    public static AvailabilityChecker create(final StartBiometricAuthApi biometricsService, final FinishBiometricAuthApi biometricsClient,
                                             final AppInstanceSigner config, final Clearable settings, final SidSdkSetup tracker) {
        return new AvailabilityChecker(biometricsService, biometricsClient, config, settings, tracker);
    }

    /**
     * True exactly when settings.hasValue() is true; no API client is consulted to reach the
     * answer.
     */
    @Override
    public boolean isAvailable() {
        return settings.hasValue();
    }
}
