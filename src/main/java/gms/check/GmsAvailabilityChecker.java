/*
 * Turns the answer of an injected BrivoVikChecker into one ProgressCallback notification, handed
 * as a consumer to the inherited execute method. Once start() passes its validity check,
 * checkGms() sends onStart when the checker reports enabled. Otherwise it reads the status code
 * once and sends it to onError when isUserRecoverable accepts it, or to onProgress when it does
 * not.
 */
package gms.check;

import app.callbacks2.Callbacks;
import app.mvp.Consumer;
import app.brivovik.BrivoVikChecker;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Checks whether the Google Mobile Services are available and enabled and notifies the registered
 * {@link Callbacks.ProgressCallback} listeners.
 */
public class GmsAvailabilityChecker extends Callbacks.BaseScreen {

    private final Logger log = LoggerFactory.getLogger(getClass());
    private final BrivoVikChecker gms;

    public GmsAvailabilityChecker(BrivoVikChecker gms) {
        this.gms = gms;
    }

    /**
     * Recoverable status codes are delivered through onError with the raw code unchanged.
     */
    private static void notifyResolvable(int error, Callbacks.ProgressCallback listener) {
        listener.onError(error);
    }

    /**
     * Unrecoverable codes go through onProgress instead, so listeners tell the two cases apart by
     * which callback fires.
     */
    private static void notifyUnresolvable(int error, Callbacks.ProgressCallback listener) {
        listener.onProgress(error);
    }

    @Override
    public void start() {
        log.debug("Checking the availability of GMS.");

        // Proceeds only when isServiceValid() is true; otherwise it logs and returns without
        // notifying any listener.
        if (!gms.isServiceValid()) {
            log.debug("GMS is not available.");
            return;
        }

        checkGms();
    }

    private void checkGms() {
        if (gms.isEnabled()) {
            log.debug("GMS are available and enabled.");

            execute(Callbacks.ProgressCallback::onStart);

        } else {
            // Read only on the not-enabled path, and kept final so both lambdas below can capture
            // it.
            final int error = gms.getStatusCode();

            final Consumer<Callbacks.ProgressCallback> consumer;

            if (gms.isUserRecoverable(error)) {
                log.debug("GMS are not enabled but error can be resolved by user. {}", error);

                consumer = l -> notifyResolvable(error, l);

            } else {
                log.debug("GMS are not enabled and error cannot be resolved by user. {}", error);

                consumer = l -> notifyUnresolvable(error, l);
            }

            execute(consumer);
        }
    }
}
