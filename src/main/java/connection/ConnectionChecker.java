/*
 * Keeps the authentication SDK connected while the app is in the foreground and stops it in any
 * other state, reacting to AppStateTracker changes. The client is read from the supplier on each
 * use rather than held. Connecting registers an SdkCallback that settles a SettableFuture, and the
 * connecting thread then awaits that future. getConnectedSdk adds a SecurityChecks gate before the
 * connect step, while getSdk and getSession skip both.
 */
package connection;

import app.auth.sdk.AuthClient;
import app.auth.sdk.AuthStatus;
import app.auth.sdk.ClientConfig;
import app.error2.ThreeDsError;
import app.errors2.ControlledException;
import app.lifecycle2.AppStateTracker;
import app.util.functional.ActionChain;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.SettableFuture;

import concurrency.FutureUtil;

import device2.SecurityChecks;

import lombok.SneakyThrows;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.auth.sdk.SdkCallback;

public class ConnectionChecker implements AppStateTracker.Listener {
    private final Logger logger = LoggerFactory.getLogger((Class<?>) getClass());
    /**
     * Every getter reads the AuthClient from this supplier again, so a supplier that returns new
     * instances gives a different client per call.
     */
    private final Supplier sdkSupplier;
    /**
     * Service identifier passed to getService to select the ClientConfig.
     */
    private final String clientId;
    private final SecurityChecks session;
    private final AppStateTracker appState;

    public ConnectionChecker(Supplier sdkSupplier, String clientId, SecurityChecks session, AppStateTracker appState) {
        this.sdkSupplier = sdkSupplier;
        this.clientId = clientId;
        this.session = session;
        this.appState = appState;
    }

    @Override
    public void onStateChanged() {
        // In the foreground, a connection failure is only logged by the chain and never reaches
        // the caller; in every other state the SDK is stopped.
        if (this.appState.isInState(AppStateTracker.AppState.APP_IN_FOREGROUND)) {
            ActionChain.fromAction(() -> connectIfNeeded()).onComplete(() -> onConnectionCheckCompleted()).onError(e -> onConnectionCheckFailed(e)).run();
        } else {
            getSdk().stop();
            this.logger.debug("Dalsalio was disconnected");
        }
    }

    /**
     * Runs the gate, connects if the SDK is inactive, then returns the supplier's client;
     * exceptions from either step propagate to the caller.
     */
    public AuthClient getConnectedSdk() {
        ensureInitialized();
        connectIfNeeded();
        return (AuthClient) this.sdkSupplier.get();
    }

    /**
     * Same lookup as getSession, but only after the gate and the connect step have run.
     */
    public ClientConfig getConnectedSession() {
        return getConnectedSdk().getService(this.clientId);
    }

    public ClientConfig getSession() {
        return getSdk().getService(this.clientId);
    }

    public AuthClient getSdk() {
        return (AuthClient) this.sdkSupplier.get();
    }

    /**
     * Throws the SDK no-data ControlledException when isSuspicious returns false; SneakyThrows
     * lets it escape without a throws clause.
     */
    @SneakyThrows
    private void ensureInitialized() {
        if (!this.session.isSuspicious()) {
            throw ControlledException.builder(ThreeDsError.sdkNoDataError()).build();
        }
    }

    /**
     * Checks isActive first so an SDK that is already active is not connected again.
     */
    private void connectIfNeeded() {
        if (!getSdk().isActive()) {
            this.logger.debug("Dalsalio is not connected.");
            connect();
            return;
        }
        this.logger.debug("Dalsalio already connected.");
    }

    /**
     * Blocks the calling thread on a future that the SDK listener settles: null on success, an
     * exception on failure.
     */
    private void connect() {
        SettableFuture future = SettableFuture.create();
        getSdk().addEventListener(new SdkCallback() {
            @Override
            public void onSuccess() {
                future.set(null);
                ConnectionChecker.this.logger.debug("Dalsalio connected successfully");
            }

            @Override
            public void onFailure(AuthStatus failureReson) {
                // Maps the AuthStatus to a ThreeDsError and stores it as the future's exception,
                // with the status text in the message.
                future.setException(ControlledException.builder(ThreeDsError.fromSdkReason(failureReson)).setFormattedMessage("Failed to connect to the SDK: '{}'", failureReson.toString()).build());
            }
        });
        FutureUtil.await(future);
    }

    private void onConnectionCheckCompleted() {
        this.logger.debug("Dalsalio connection check completed.");
    }

    private void onConnectionCheckFailed(ControlledException e) {
        this.logger.error("Dalsalio connection check failed.", (Throwable) e);
    }
}
