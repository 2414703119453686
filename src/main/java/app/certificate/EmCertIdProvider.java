/*
 * Supplies the EmCertId of the session currently connected through ConnectionChecker. It reads the
 * certificate ID from the session's EmCert on every get call instead of keeping it.
 */
package app.certificate;

import connection.ConnectionChecker;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * EmCertId provider based on {@link ConnectionChecker}.
 */
public final class EmCertIdProvider implements app.provider3.EmCertIdProvider {

    private final Logger logger;

    private final ConnectionChecker dalsalioProvider;

    public EmCertIdProvider(ConnectionChecker dalsalioProvider) {
        this.logger = LoggerFactory.getLogger(EmCertIdProvider.class);
        this.dalsalioProvider = dalsalioProvider;
    }

    @Override
    public EmCertId get() {
        String emCertId = dalsalioProvider.getConnectedSession().getEmCert().getId();

        // An empty ID is only logged, and get still wraps and returns it rather than throwing.
        if (emCertId.isEmpty()) {
            logger.warn("Failed to fetch emCertId of dalsalioProvider.");
        }

        return EmCertId.of(emCertId);
    }

}
