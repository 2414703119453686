/*
 * startRegistration and finishRegistration form a two-call protocol joined by the started field.
 * Start keeps the card id, the server's request id and its encryption challenge, and finish reads
 * them back. Only the last start is held, so starting a second card before finishing the first
 * makes finish act on the second. The field is read and written under this object's lock, while
 * the MWS calls run outside it.
 */
package registration;

import java.util.LinkedHashSet;
import java.util.Iterator;
import java.util.Set;

import app.errors2.ControlledException;
import app.events3.EventTypes;
import app.provider3.EmCertIdProvider;
import app.sync.SyncPolicy;
import app.threeds3.ThreeDsCardServiceImpl;
import auth.registration.RegistrationService;
import com.albedor.tpmw.mws.v2.threeds.registration.Finish3dsRegistrationApi;
import com.albedor.tpmw.mws.v2.threeds.registration.MwsAuthMethod;
import com.albedor.tpmw.mws.v2.threeds.registration.Start3dsRegistrationApi;
import events.EventBus;
import threeds.ThreeDsRegistrationResponse;

/**
 * The 3-D Secure registration of one card at a time over the MWS: start registers the card (its
 * reference id) for this app instance (the 3-D Secure SDK's client certificate id) and offers the
 * methods the server allows; finish sends the method the user chose, with the PIN encrypted to
 * the server's key for the PIN methods. After a finished registration the card's state is synced
 * (when a sync policy is given) and a successful card registration is tracked on the event bus.
 * Written from its callers (SdkComponents, the registration screens through RegistrationService).
 */
public final class RegistrationServiceImpl implements RegistrationService {
    private final Start3dsRegistrationApi startApi;
    private final Finish3dsRegistrationApi finishApi;
    private final ThreeDsCardServiceImpl cardService;
    private final EmCertIdProvider certIdProvider;
    private final RegistrationSettings settings;
    private final EventBus eventBus;
    private final SyncPolicy syncPolicy;
    /**
     * Null until a start succeeds, and null again once a finish completes.
     */
    private Started started;

    /**
     * A null sync policy leaves the card's state alone after a registration.
     */
    public RegistrationServiceImpl(Start3dsRegistrationApi startApi, Finish3dsRegistrationApi finishApi,
                                   ThreeDsCardServiceImpl cardService, EmCertIdProvider certIdProvider,
                                   RegistrationSettings settings, EventBus eventBus, SyncPolicy syncPolicy) {
        this.startApi = startApi;
        this.finishApi = finishApi;
        this.cardService = cardService;
        this.certIdProvider = certIdProvider;
        this.settings = settings;
        this.eventBus = eventBus;
        this.syncPolicy = syncPolicy;
    }

    @Override
    public final StartRegistrationOutput startRegistration(String referenceId) throws ControlledException {
        String appInstanceId = this.certIdProvider.get().getEmCertId();
        ThreeDsRegistrationResponse response = this.startApi.start3dsRegistration(appInstanceId,
                new Start3dsRegistrationApi.AuthEntity.PaymentCardAuthEntity(referenceId));
        // Keeps the server's order and drops repeats. Each MWS method maps to the AuthMethod of
        // the same name, and a name with no match makes valueOf throw.
        Set methods = new LinkedHashSet();
        Iterator i = response.getThreeDsAuthMethods().iterator();
        while (i.hasNext()) {
            methods.add(AuthMethod.valueOf(((MwsAuthMethod) i.next()).name()));
        }
        synchronized (this) {
            // Set only after the start call has returned, so a failed start leaves the previous
            // registration in place.
            this.started = new Started(referenceId, response.getRequestId(), response.getEncryptionChallenge());
        }
        return StartRegistrationOutput.create(methods, response.getAdditionalInfo());
    }

    /**
     * The MWS failure of a method without PIN is rethrown unchecked, as this method declares none.
     */
    @Override
    public final FinishRegistrationOutput finishRegistration(AuthMethod authMethod) {
        try {
            return finish(authMethod, null);
        } catch (ControlledException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final FinishRegistrationOutput finishRegistrationWithToken(AuthMethod authMethod, String token) throws ControlledException {
        // The token takes the PIN's place and is encrypted with the start's challenge. A null
        // token behaves like finishRegistration.
        return finish(authMethod, token);
    }

    private FinishRegistrationOutput finish(AuthMethod authMethod, String pin) throws ControlledException {
        Started registration;
        synchronized (this) {
            registration = this.started;
        }
        if (registration == null) {
            throw new IllegalStateException("finishRegistration called before startRegistration");
        }
        // Without a PIN the server gets null, not an encrypted empty string.
        String encryptedPin = pin == null ? null : this.settings.encryptPin(pin, registration.challenge);
        // If this throws, started is kept, so finish can be retried against the same request id.
        this.finishApi.finish3dsRegistration(registration.requestId, MwsAuthMethod.valueOf(authMethod.name()), encryptedPin);
        synchronized (this) {
            // Identity check: a start that ran during this finish has replaced the field, and its
            // registration must not be wiped.
            if (this.started == registration) {
                this.started = null;
            }
        }
        if (this.syncPolicy != null) {
            // The card id is the reference id that was given to start.
            this.cardService.getEntity(registration.cardId).requestSync(this.syncPolicy);
        }
        // Tracked on every successful finish, whether or not a sync was requested.
        this.eventBus.track(new EventTypes.SuccessfulCardRegistrationEvent());
        return FinishRegistrationOutput.create(authMethod);
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original exception is
        // thrown. The caller lets T be inferred as RuntimeException, and the return type lets it
        // write throw in front of the call.
        throw (T) thrown;
    }

    /**
     * The registration started last: the card, the server's request id and its PIN challenge.
     */
    private static final class Started {
        final String cardId;
        final String requestId;
        final String challenge;

        Started(String cardId, String requestId, String challenge) {
            this.cardId = cardId;
            this.requestId = requestId;
            this.challenge = challenge;
        }
    }
}
