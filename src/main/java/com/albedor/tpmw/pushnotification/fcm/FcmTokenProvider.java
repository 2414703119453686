/*
 * Supplies the PushConfig for FCM: after the storage availability check, it combines the Firebase
 * application id with a freshly fetched messaging token. fetchToken turns the asynchronous Play
 * services Task into a blocking wait on a SettableFuture, bounded by timeoutSeconds. It maps
 * timeout, failure, cancellation and interruption to distinct PushErrorCode values inside a
 * ControlledException.
 */
package com.albedor.tpmw.pushnotification.fcm;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.SettableFuture;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.errors2.ControlledException;
import app.brivovik.BrivoVikChecker;

import push.PushErrorCode;
import push.notification.PushConfig;

import sdk.listeners.ResultSupplier;

/**
 * Implementation of push token provider.
 */
final class FcmTokenProvider implements ResultSupplier {

    private final BrivoVikChecker pushSettings;
    /**
     * Yields the Firebase application id each time get runs.
     */
    private final Supplier<String> tpmwFcmConfiguration;
    /**
     * Each call starts a token Task. create binds it to the FirebaseMessaging instance obtained at
     * creation, because a method reference evaluates its receiver immediately.
     */
    private final Supplier<Task<String>> tokenTaskSupplier;
    private final int timeoutSeconds;


    /**
     * Package-private, so other suppliers and a different timeout can be passed in instead of the
     * values create picks.
     */
    FcmTokenProvider(BrivoVikChecker pushSettings, Supplier<String> tpmwFcmConfiguration, Supplier<Task<String>> tokenTaskSupplier, int timeoutSeconds) {
        this.pushSettings = pushSettings;
        this.tpmwFcmConfiguration = tpmwFcmConfiguration;
        this.tokenTaskSupplier = tokenTaskSupplier;
        this.timeoutSeconds = timeoutSeconds;
    }

    /**
     * Fails fast with NullPointerException when no FirebaseOptions can be built from the
     * context's resources. The token wait is fixed at 30 seconds.
     */
    static FcmTokenProvider create(Context context, BrivoVikChecker pushSettings) {
        FirebaseOptions tpmwFcmConfiguration = Preconditions.checkNotNull(
                FirebaseOptions.fromResource(context),
                "FCM not properly configured.");
        return new FcmTokenProvider(
                pushSettings,
                tpmwFcmConfiguration::getApplicationId,
                FirebaseMessaging.getInstance()::getToken,
                30);
    }

    @Override
    public PushConfig get() throws ControlledException {
        // Runs first, so a failure here stops before any token is requested.
        pushSettings.ensureAvailable();
        return new PushConfig(
                PushConfig.PushService.FIREBASE_CLOUD_MESSAGING,
                tpmwFcmConfiguration.get(),
                fetchToken());
    }

    private String fetchToken() throws ControlledException {
        SettableFuture<String> future = SettableFuture.create();
        Task<String> task = tokenTaskSupplier.get();
        // Task listeners added without an executor run on the main thread, so calling this on the
        // main thread keeps them from firing and the wait below ends in timeout.
        task.addOnSuccessListener(future::set)
                .addOnFailureListener(exception -> future.setException(exception))
                .addOnCanceledListener(() -> setCanceledFailure(future));
        try {
            return future.get(timeoutSeconds, TimeUnit.SECONDS);
        } catch (TimeoutException exception) {
            throw ControlledException.builder(PushErrorCode.tokenRetrievalTimedOut())
                    .setMessage("Retrieving for FCM token timed out.")
                    .setCause(exception)
                    .build();
        } catch (ExecutionException exception) {
            Throwable cause = exception.getCause();
            // A ControlledException cause, such as the one setCanceledFailure sets, is rethrown
            // unchanged and keeps its own code: a canceled task yields tokenRetrievalCanceled, not
            // tokenRetrievalFailed.
            if (cause instanceof ControlledException) {
                throw (ControlledException) cause;
            } else {
                throw ControlledException.builder(PushErrorCode.tokenRetrievalFailed())
                        .setMessage("Retrieving FCM token failed.")
                        .setCause(cause)
                        .build();
            }
        } catch (InterruptedException exception) {
            throw ControlledException.builder(PushErrorCode.tokenRetrievalInterrupted())
                    .setMessage("Retrieving FCM token was interrupted.")
                    .setCause(exception)
                    .build();
        }
    }

    private static void setCanceledFailure(SettableFuture<String> future) {
        future.setException(ControlledException.builder(PushErrorCode.tokenRetrievalCanceled())
                .setMessage("Retrieving FCM token was canceled.")
                .build());
    }

}
