/*
 * Fetches a card's 3DS registration state from the backend reader, pairing the card ID with the
 * client certificate ID that EmCertIdProvider supplies at call time. fetchState is package-private
 * and is called by the repository in this package.
 */
package app.threeds3;

import app.errors2.ControlledException;
import app.provider3.EmCertIdProvider;

import com.albedor.tpmw.mws.v2.threeds.registration.state.ThreeDsRegistrationStateReader;

import registration.RegistrationStateResult;

/**
 * A class for interacting with the 3DS backend.
 */
public class RegistrationStateSource {

    private final EmCertIdProvider certIdProvider;
    private final ThreeDsRegistrationStateReader stateRepository;

    public RegistrationStateSource(EmCertIdProvider certIdProvider,
                                   ThreeDsRegistrationStateReader stateRepository) {
        this.certIdProvider = certIdProvider;
        this.stateRepository = stateRepository;
    }

    RegistrationStateResult fetchState(String cardId) throws ControlledException {
        // The certificate ID is fetched on every call, so it follows whichever session is
        // connected then. Nothing is caught here, so any exception from the provider or the reader
        // reaches the caller.
        String clientCertificateId = certIdProvider.get().getEmCertId();

        return stateRepository.fetchRegistrationState(clientCertificateId, cardId);
    }

}
