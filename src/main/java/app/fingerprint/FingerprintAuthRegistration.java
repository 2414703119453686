/*
 * Passes SDK fingerprint events on to screen observers. The inner FingerprintListener is
 * registered with the SDK obtained from the ConnectionChecker when onFirstObserver runs, and
 * removed in onLastObserver. Each event stores a new CurrentFingerprintAuth in the shared holder
 * before observers are notified. A listener that reacts to onShown or onHidden can therefore read
 * that auth through BiometricAuthHandler. A successful auth keeps its message, while errors store
 * a null message and choose onShown or onHidden by reason.
 */
package app.fingerprint;

import java.security.Signature;

import app.auth.sdk.FingerprintInfo;

import app.auth.sdk.FingerprintListener.ErrorType;

import observer.BaseSubject;
import observer.ObserverCallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.observers.ScreenObservable;
import connection.ConnectionChecker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FingerprintAuthRegistration extends BaseSubject<ScreenObservable.ScreenListener> implements ScreenObservable {
    public static final Factory Factory = new Factory(null);
    private final CurrentFingerprintAuthHolder holder;
    private final Logger logger;
    /**
     * A single listener instance is created, so the removal in onLastObserver passes the same
     * object that was registered.
     */
    private final FingerprintListener listener;
    private final ConnectionChecker dalsalioProvider;

    public final class FingerprintListener implements app.auth.sdk.FingerprintListener {
        @Override // app.auth.sdk.FingerprintListener
        public void notifyAuthenticated(String str, Signature signature, FingerprintInfo fingerprintCallback) {
            Intrinsics.checkNotNullParameter(str, "message");
            Intrinsics.checkNotNullParameter(signature, "signature");
            Intrinsics.checkNotNullParameter(fingerprintCallback, "fingerprintCallback");
            // The auth is stored before observers are notified, so they can read it from the
            // holder as soon as onShown fires.
            FingerprintAuthRegistration.this.holder.set(new CurrentFingerprintAuth(str, signature, fingerprintCallback));
            FingerprintAuthRegistration.this.notifyObservers(ScreenObservable.ScreenListener::onShown);
        }

        @Override // app.auth.sdk.FingerprintListener
        public void notifyError(ErrorType reason, Signature signature, FingerprintInfo fingerprintCallback) {
            ObserverCallback<ScreenObservable.ScreenListener> callback;
            Intrinsics.checkNotNullParameter(reason, "reason");
            Intrinsics.checkNotNullParameter(signature, "signature");
            Intrinsics.checkNotNullParameter(fingerprintCallback, "fingerprintCallback");
            // AUTH stores the auth and fires onShown, and CERTIFICATE stores it and fires
            // onHidden. Any other reason is logged and then handled like AUTH. In every case the
            // message is null.
            switch (reason) {
                case AUTH:
                    FingerprintAuthRegistration.this.holder.set(new CurrentFingerprintAuth(null, signature, fingerprintCallback));
                    callback = ScreenObservable.ScreenListener::onShown;
                    break;
                case CERTIFICATE:
                    FingerprintAuthRegistration.this.holder.set(new CurrentFingerprintAuth(null, signature, fingerprintCallback));
                    callback = ScreenObservable.ScreenListener::onHidden;
                    break;
                default:
                    FingerprintAuthRegistration.this.logger.debug("Unknown reason: '{}'. Performing authentication as a default.", reason);
                    FingerprintAuthRegistration.this.holder.set(new CurrentFingerprintAuth(null, signature, fingerprintCallback));
                    callback = ScreenObservable.ScreenListener::onShown;
                    break;
            }
            FingerprintAuthRegistration.this.notifyObservers(callback);
        }
    }

    public static final class Factory {

        public Factory(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }

        private Factory() {
        }

        /**
         * Always binds the new instance to the shared CurrentFingerprintAuthHolder singleton.
         */
        public final FingerprintAuthRegistration create(ConnectionChecker connectionChecker) {
            Intrinsics.checkNotNullParameter(connectionChecker, "dalsalioProvider");
            return new FingerprintAuthRegistration(CurrentFingerprintAuthHolder.INSTANCE, connectionChecker);
        }
    }

    public FingerprintAuthRegistration(CurrentFingerprintAuthHolder currentFingerprintAuthHolder, ConnectionChecker connectionChecker) {
        super();
        Intrinsics.checkNotNullParameter(currentFingerprintAuthHolder, "currentFingerprintAuthHolder");
        Intrinsics.checkNotNullParameter(connectionChecker, "dalsalioProvider");
        this.holder = currentFingerprintAuthHolder;
        this.dalsalioProvider = connectionChecker;
        this.logger = LoggerFactory.getLogger(FingerprintAuthRegistration.class);
        this.listener = new FingerprintListener();
    }

    @Override // observer.BaseSubject
    protected void onFirstObserver() {
        super.onFirstObserver();
        this.logger.debug("Registering a fingerprint listener.");
        this.dalsalioProvider.getSdk().setFingerprintListener(this.listener);
    }

    @Override // observer.BaseSubject
    protected void onLastObserver() {
        this.logger.debug("Unregistering the fingerprint listener.");
        // The SDK is fetched again here, so the connection checker's getSdk must return the SDK
        // that received the listener in onFirstObserver.
        this.dalsalioProvider.getSdk().removeFingerprintListener(this.listener);
        super.onLastObserver();
    }
}
