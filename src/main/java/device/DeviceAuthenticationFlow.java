/*
 * Authenticates a device in one of two ways, chosen by deviceSettings.isEnrolled(). When enrolled,
 * three strings are needed for the finish call; they come from DeviceStartDataBase start data
 * already carried by the step or, failing that, from a start request to authService. buildRequest
 * then signs one string with cryptoService, signs a nonce header with deviceSettings using the
 * spec from algorithmLookup, and sends everything to keyService. When not enrolled, the step's
 * alternative step is returned instead, and its absence raises a ControlledException.
 */
package device;

import app.auth.error.AuthError;

import app.devicestart.DeviceStartDataBase;

import app.instance.AppInstanceSigner;

import authflow.AuthFlowId;
import authflow.AuthHandler;
import authflow.AuthStep;
import authflow.AuthStepResult;

import app.errors2.ControlledException;

import com.google.common.base.Optional;

import com.albedor.tpmw.mws.v2.authentication.device.FinishDeviceAuthApi;
import com.albedor.tpmw.mws.v2.authentication.device.StartDeviceAuthApi;

import deviceauth.StartDeviceAuthResponse;

import crypto.jwe.Clearable;
import crypto.jwe.JweHeader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Executes the device authentication, or falls back to the alternative step
 * when device authentication is not possible.
 */

public class DeviceAuthenticationFlow implements AuthHandler {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    private final StartDeviceAuthApi authService;
    private final FinishDeviceAuthApi keyService;
    private final AppInstanceSigner cryptoService;
    private final Clearable deviceSettings;
    private final AlgorithmLookup algorithmLookup;

    public DeviceAuthenticationFlow(final StartDeviceAuthApi authService,
                                    final FinishDeviceAuthApi keyService,
                                    final AppInstanceSigner cryptoService,
                                    final Clearable deviceSettings,
                                    final AlgorithmLookup algorithmLookup) {
        this.authService = authService;
        this.keyService = keyService;
        this.cryptoService = cryptoService;
        this.deviceSettings = deviceSettings;
        this.algorithmLookup = algorithmLookup;
    }

    /**
     * Uses the device start data of the step if present, otherwise starts the device authentication
     * at the server, and then finishes it with the signed payload.
     */
    private AuthStepResult authenticateWithRecord(final AuthStep step) throws ControlledException {
        final AuthFlowId authFlowId;
        final String deviceId;
        final String payload;
        final String algorithm;

        // Start data of any other type is treated like absent start data, so the server start
        // request is made instead.
        if (step.getStartData().isPresent() && step.getStartData().get() instanceof DeviceStartDataBase) {
            final DeviceStartDataBase startData = (DeviceStartDataBase) step.getStartData().get();
            authFlowId = step.getAuthFlowId();
            deviceId = startData.getName();
            payload = startData.getDescription();
            algorithm = startData.getDeviceChallenge();

        } else {
            final StartDeviceAuthResponse deviceAuthState = authService.start(step.getAuthFlowId());
            authFlowId = step.getAuthFlowId();
            deviceId = deviceAuthState.getRequestId();
            payload = deviceAuthState.getAppInstanceChallenge();
            algorithm = deviceAuthState.getDeviceChallenge();
        }

        // Both branches take the flow id from the step itself; only the sources of the three
        // strings differ.
        return buildRequest(authFlowId, deviceId, payload, algorithm);
    }

    private AuthStepResult authenticateRequest(final String signature, final String enrollmentToken,
                                               final String algorithm, final AuthFlowId flowId) throws ControlledException {
        return keyService.finish(signature, enrollmentToken, algorithm, flowId);
    }

    private AuthStepResult buildRequest(final AuthFlowId flowId, final String deviceId, final String payload,
                                        final String algorithm) throws ControlledException {

        // Arguments are passed by position: deviceId goes into the parameter named signature, the
        // signed payload into enrollmentToken, and the deviceSettings signature into algorithm.
        // Java evaluates them left to right, so cryptoService signs before deviceSettings does.
        return authenticateRequest(
                deviceId,
                cryptoService.sign(payload),
                deviceSettings.sign(JweHeader.ofNonce(algorithm),
                        algorithmLookup.get(algorithm)),
                flowId
        );
    }

    private AuthStepResult fallbackAuthentication(final AuthStep step) throws ControlledException {
        final Optional alternativeStep = step.getAlternativeStep();
        // The alternative step is read only on this path, so an enrolled device never consults it.
        if (!alternativeStep.isPresent()) {
            throw ControlledException.builder(AuthError.deviceAuthUnavailable())
                    .setMessage("Device auth not possible, but alternative was not provided.")
                    .build();
        }

        // The alternative step is wrapped into the result without being executed here.
        return AuthStepResult.of((AuthStep) alternativeStep.get());
    }

    /**
     * Executes the device authentication by
     * <p>1. authenticating the device, if device authentication is possible
     * <p>2. falling back to the alternative step otherwise
     * <p>3. erroring out, if the alternative step was not provided
     */
    @Override
    public AuthStepResult authenticate(final AuthStep step) throws ControlledException {
        logger.debug("Executing device authentication flow.");

        // Enrollment state is read on every call, so a device enrolled between two calls switches
        // to the signing path.
        if (deviceSettings.isEnrolled()) {
            return authenticateWithRecord(step);
        } else {
            return fallbackAuthentication(step);
        }
    }

}
