/*
 * Presenter that logs the user out as soon as it is created. It logs success at debug level and
 * failure at error level.
 */
package app.session2;

import app.errors2.ControlledException;

import app.logout.AuthenticationEvents;

import app.mvp.BasePresenter;

import app.util.functional.ActionChain;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Clears the session token once the presenter is created.
 */
public class SessionTokenClearer extends BasePresenter {
    private final Logger log = LoggerFactory.getLogger(getClass());

    private final AuthenticationEvents sessionStore;

    /**
     * Package-private; code outside the package obtains instances through create.
     */
    SessionTokenClearer(AuthenticationEvents sessionStore) {
        this.sessionStore = sessionStore;
    }

    private void clearSessionToken() {
        // logout runs through ActionChain, which routes completion to onTokenCleared and a
        // ControlledException to onTokenClearFailed, so this method handles neither outcome
        // itself.
        ActionChain.fromAction(sessionStore::logout)
                .onComplete(this::onTokenCleared)
                .onError(this::onTokenClearFailed)
                .run();
    }

    public static SessionTokenClearer create(AuthenticationEvents authenticationEvents) {
        return new SessionTokenClearer(authenticationEvents);
    }

    private void onTokenCleared() {
        log.debug("Session token cleared successfully.");
    }

    private void onTokenClearFailed(ControlledException exception) {
        log.error("Failed to clear session token.", exception);
    }

    @Override
    protected void onCreated() {
        // The base setup runs first, then the logout.
        super.onCreated();
        clearSessionToken();
    }
}
