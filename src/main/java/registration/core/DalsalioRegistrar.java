package registration.core;

import android.os.Handler;

import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.TimeUnit;

import contracts.AuthListener;
import contracts.CryptoConfig;
import app.auth.sdk.SignupCallback;
import app.auth.sdk.AuthStatus;
import app.auth.sdk.ClientConfig;
import app.auth.sdk.RegistrationRequest;
import app.error2.ThreeDsError;
import app.errors2.ControlledException;
import concurrency.FutureUtil;
import connection.ConnectionChecker;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handles registration with the Dalsalio-SDK.
 */
public class DalsalioRegistrar implements CryptoConfig {

    /**
     * Registers a code with the SDK and blocks until registration is confirmed, fails, or times
     * out.
     */
    private final Logger logger = LoggerFactory.getLogger(DalsalioRegistrar.class);
    private final ConnectionChecker dalsalio;
    private final AuthListener registrationEvents;

    public DalsalioRegistrar(
            ConnectionChecker dalsalio,
            AuthListener registrationEvents
    ) {
        this.dalsalio = dalsalio;
        this.registrationEvents = registrationEvents;
    }

    /**
     * Completes the {@code future} with a successful status.
     */
    private static void completeOnTimeout(SettableFuture<Void> future) {
        // The timeout completes normally rather than failing, so a missing register event is
        // treated as success.
        future.set(null);
    }

    /**
     * Starts a timer to complete the {@code future} if the register event is not received
     * within the desired amount of time.
     */
    private void awaitRegisterEvent(SettableFuture<Void> future) {
        logger.debug("Waiting for register event or timeout");
        // The Handler binds to the calling thread's Looper, so this must run on a thread that has
        // one.
        Handler handler = new Handler();
        Runnable timeouter = () -> completeOnTimeout(future);
        // After 5 seconds (5000 ms) the future is completed even without a register event.
        handler.postDelayed(timeouter, TimeUnit.SECONDS.toMillis(5));

        // Only success completes the future early; a failure event just detaches the observer and
        // the timeout still completes it.
        registrationEvents.addObserver(new AuthListener.AuthCallback() {
            @Override
            public void onSuccess() {
                // Remove the pending callback for the timeout.
                handler.removeCallbacks(timeouter);

                // Remove the observer for the register event notification.
                registrationEvents.removeObserver(this);

                // Register call is successful
                future.set(null);
            }

            @Override
            public void onFailure() {
                // Remove the observer for the register event notification.
                registrationEvents.removeObserver(this);
            }
        });
    }

    @Override
    public String getRegisteredName() {
        ClientConfig session = dalsalio.getSession();
        if (session.isRegistered()) {
            // A registered session with no name reports an empty string; null means not
            // registered.
            return (String) ObjectDefaults.firstNonNull(session.getName(), "");
        }
        else {
            return null;
        }
    }

    @Override
    public void register(String code) {
        logger.debug("Register with code '{}'", code);
        SettableFuture<Void> future = SettableFuture.create();
        RegistrationRequest request = new RegistrationRequest();
        request.setCode(code);

        // An SDK error fails the future with a ControlledException carrying the mapped reason and
        // the code.
        dalsalio.getConnectedSession().signup(request, new SignupCallback() {
            @Override
            public void onError(ClientConfig session, AuthStatus reason) {
                future.setException(ControlledException
                        .builder(ThreeDsError.fromSdkReason(reason))
                        .setFormattedMessage("Failure while registering with code: {}", code)
                        .build());
            }

            @Override
            public void onSuccess(ClientConfig session) {
                logger.debug("Signup successful");
                // The SDK can report success before the session is marked registered, so the
                // register event is awaited.
                if (!session.isRegistered()) {
                    // The session is not yet registered: wait for the 'register' event or
                    // the timeout.
                    awaitRegisterEvent(future);
                }
                else {
                    // The session is already registered. Complete the future normally.
                    future.set(null);
                }
            }
        });

        // Block the current thread until the future is complete.
        FutureUtil.await(future);
    }
}
