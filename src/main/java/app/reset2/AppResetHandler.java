/*
 * Presenter for the illegal-app-instance screen; its reset delegates to AppResetter.forceReset,
 * run through an ActionChain.
 */
package app.reset2;

import androidx.annotation.NonNull;

import app.util.functional.ActionChain;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.reset.AppResetter;

import illegalinstance.IllegalAppInstanceContract;

import app.errors2.ControlledException;

public class AppResetHandler extends IllegalAppInstanceContract.Presenter {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    private final AppResetter client;

    AppResetHandler(final AppResetter client) {
        this.client = client;
    }

    @NonNull
    public static IllegalAppInstanceContract.Presenter create(final AppResetter client) {
        return new AppResetHandler(client);
    }

    /**
     * ActionChain routes the success and error outcomes to the two handlers below. Both handlers
     * have empty bodies, so neither outcome changes state or notifies the view, and the debug line
     * is the only log written here.
     */
    @Override
    public void reset() {

        logger.debug("App Reset triggered by Illegal App Instance.");

        ActionChain.fromAction(client::forceReset)
            .onSuccess(AppResetHandler::onResetSuccess)
            .onError(AppResetHandler::onResetFailure)
            .run();
    }

    private static void onResetSuccess(final Void unused, final Void unused2) {
    }

    private static void onResetFailure(final ControlledException throwable) {
    }

}
