/*
 * Supplies the app instance identity, registering a new one only when the session store has none.
 * getToken picks up the latest push config, and each registration round runs start, local save,
 * payload signing and finish in that order; the saved instance is cleared if signing or finishing
 * throws a ControlledException. A failure with a retryable code gets exactly one more attempt,
 * made after the signing keys are cleared. When a push config was used, it is marked synced only
 * after registration has returned.
 */
package app.registration;

import com.albedor.tpmw.mws.pushnotification.PushConfigManager;
import com.albedor.tpmw.mws.v2.registration.FinishRegistrationApi;
import com.albedor.tpmw.mws.v2.registration.StartRegistrationApi;

import java.security.PublicKey;

import app.errors2.ControlledException;

import app.instance.AppInstance;
import app.instance.AppInstanceProvider;
import app.instance.AppInstanceSigner;
import app.instance.AppInstanceStorage;

import lombok.SneakyThrows;

import push.notification.PushConfig;


public class TokenProvider {

    private final StartRegistrationApi registrationService;
    private final FinishRegistrationApi registrationClient;
    private final AppInstanceSigner keyProvider;
    private final AppInstanceStorage tokenStore;
    private final AppInstanceProvider sessionStore;
    private final PushConfigManager pushRegistration;

    public TokenProvider(
            StartRegistrationApi registrationService,
            FinishRegistrationApi registrationClient,
            AppInstanceSigner keyProvider,
            AppInstanceStorage tokenStore,
            AppInstanceProvider sessionStore,
            PushConfigManager pushRegistration) {
        this.registrationService = registrationService;
        this.registrationClient = registrationClient;
        this.keyProvider = keyProvider;
        this.tokenStore = tokenStore;
        this.sessionStore = sessionStore;
        this.pushRegistration = pushRegistration;
    }

    @SneakyThrows
    private AppInstance fetchWithRetry(/* nullable */ final PushConfig pushConfig) {
        try {
            return registerOnce(pushConfig);
        } catch (final ControlledException e) {
            if (isRetryableError(e)) {
                keyProvider.clearSigningKeys();
                return registerOnce(pushConfig);
            } else {
                throw e;
            }
        }
    }

    /**
     * markSynced runs only after fetchWithRetry returns, so a registration that throws never marks
     * the config as synced.
     */
    private AppInstance fetchAndReport(final PushConfig pushConfig) {
        final AppInstance appInstance = fetchWithRetry(pushConfig);
        pushRegistration.markSynced(pushConfig);
        return appInstance;
    }

    /**
     * Only the five codes 7150 through 7154 inclusive are retryable; any other code, for example
     * 7149 or 7155, returns false.
     */
    private boolean isRetryableError(final ControlledException e) {
        switch (e.getCode()) {
            case 7150:
            case 7151:
            case 7152:
            case 7153:
            case 7154:
                return true;
            default:
                return false;
        }
    }

    /**
     * One start-sign-finish round: the start response supplies the app id, the payload to sign and
     * the session id, and the same key provider gives both the public key sent at start and the
     * signature sent at finish.
     */
    @SneakyThrows
    private AppInstance registerOnce(/* nullable */ final PushConfig pushConfig) throws ControlledException {
        final PublicKey publicKey = keyProvider.getPublicKey();
        final StartRegistrationResult startResponse =
                registrationService.startRegistration(publicKey, pushConfig);

        final String appInstanceId = startResponse.getAppId();
        final AppInstance appInstance = AppInstance.of(appInstanceId);

        // Stored before the registration is finished; cleared again if finishing fails.
        tokenStore.save(appInstance);

        // Only a ControlledException from signing or finishing clears the stored instance before
        // being rethrown; other exception types leave it saved.
        try {
            final String signature = keyProvider.sign(startResponse.getPayload());
            registrationClient.finishRegistration(
                    startResponse.getSessionId(), appInstanceId, signature);
            return appInstance;
        } catch (final ControlledException e) {
            tokenStore.clear();
            throw e;
        }
    }

    /**
     * Synchronized, so on one provider only a single thread at a time can pass the session check
     * and enter registration; a non-null session instance returns without any registration calls.
     */
    public synchronized AppInstance getToken() {
        final AppInstance sessionToken = sessionStore.getAppInstance();
        if (sessionToken != null) {
            return sessionToken;
        }

        final PushConfig pushConfig = pushRegistration.getLatestPushConfig();
        // With no push config, registration runs with null and markSynced is skipped, since there
        // is no config to report.
        return pushConfig != null ? fetchAndReport(pushConfig) : fetchWithRetry(null);
    }
}
