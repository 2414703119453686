/*
 * Holds one auth SDK client for the whole process and passes its events on to whichever screens
 * have registered for them. onCreate sets global SDK options, obtains the client, and attaches one
 * register, connection, auth, notify and fingerprint listener, plus a disconnect receiver that
 * only permitted senders can reach. Most of those listeners ignore services other than the fixed
 * service id, record state in the AuthSession and SharedPreferences, and forward each event to the
 * matching add/remove listener list. Code that needs the client goes through whenSdkReady, which
 * runs the callback at once or queues it until onSdkReady. When no screen is listening, a pending
 * request is stored in the session holder and a notification is shown, and showOfflinePinIfNeeded
 * later uses the stored auth request.
 */
package com.fensatia.sdk.authapp;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.util.Log;

import com.fensatia.authapp.sparkasse.R;
import com.fensatia.sdk.authapp.ui.OfflineAuthPinDialog;
import com.fensatia.sdk.authapp.ui.SimpleDialog;
import com.fensatia.sdk.authapp.ui.activity.MainActivity;

import java.security.Signature;
import java.util.ArrayList;
import java.util.Collection;

import app.auth.sdk.ConnectionListener;
import app.auth.sdk.ConnectionContract;
import app.auth.sdk.LogSink;
import app.auth.sdk.OfflineAnswerCallback;
import app.auth.sdk.OfflineAuthResult;
import app.auth.sdk.ClientConfig;
import app.auth.sdk.RegisterListener;
import app.auth.sdk.NotifyEvent;
import app.auth.sdk.NotifyListener;
import app.auth.sdk.DefaultAuthClient;
import app.auth.sdk.AuthStatus;
import app.auth.sdk.FingerprintInfo;
import app.auth.sdk.FingerprintListener;
import app.auth.sdk.SdkCallback;
import app.auth.sdk.AuthRequest;
import app.auth.sdk.AuthListener;
import unnamed.DismissAction;
import unnamed.Notifications;
import unnamed.SdkReadyListener;

public class MyApplication extends Application implements SdkReadyListener {

    private static final String logTag = "MyApplication";

    /**
     * Set in onCreate from DefaultAuthClient.getInstance and replaced whenever onSdkReady is
     * called; whenSdkReady treats null as not yet ready.
     */
    private DefaultAuthClient sdk;

    /**
     * Carries the latest auth request and any stored fingerprint signing request from the SDK
     * callbacks to the screens; showOfflinePinIfNeeded reads it and clears it.
     */
    private final AuthSession sessionHolder = new AuthSession();
    private SharedPreferences preferences;
    /**
     * Callbacks waiting for a client; it is filled only while sdk is null and emptied by
     * onSdkReady after each entry has run.
     */
    private final Collection<SdkReadyListener> pendingSdkListeners = new ArrayList<>();
    /**
     * These lists are plain ArrayLists with no locking: duplicates are kept and each copy is
     * called, remove drops one occurrence, and a callback must not add or remove listeners on the
     * list being dispatched, or the iterator throws ConcurrentModificationException.
     */
    private final Collection<ConnectionListener> deviceListeners = new ArrayList<>();
    private final Collection<AuthListener> transactionListeners = new ArrayList<>();
    private final Collection<FingerprintListener> signingListeners = new ArrayList<>();
    private final Collection<NotifyListener> responseListeners = new ArrayList<>();
    private final Collection<DialogListener> dialogListeners = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        configureSdk();

        if (!TextUtils.isEmpty("")) {
            DefaultAuthClient.getConfig().setEndpoint("");
        }

        sdk = DefaultAuthClient.getInstance(this);
        // Must come after the assignment above, because registerSdkCallbacks calls methods on sdk
        // and would throw NullPointerException if sdk were still null.
        registerSdkCallbacks();
        configureDefaultHandler();

        // Passing the permission name means the system delivers this broadcast only from senders
        // that hold that permission.
        registerReceiver(new DisconnectReceiver(this), DisconnectReceiver.FILTER,
                "com.fensatia.authapp.sparkasse.permission.DISCONNECT_SDK", null);
    }

    /**
     * Runs the callback on the caller's thread when a client is held, otherwise queues it for
     * onSdkReady; either way a callback runs at most once.
     */
    public void whenSdkReady(SdkReadyListener callback) {
        if (sdk != null) {
            callback.onSdkReady(sdk);
        } else {
            pendingSdkListeners.add(callback);
        }
    }

    public DefaultAuthClient getSdk(){
        return sdk;
    }

    /**
     * Proxy to register SDK callbacks.
     */
    public void addSdkCallback(final SdkCallback callback) {
        // Deferring through whenSdkReady lets screens register before the client exists, and the
        // callback is attached once a client arrives.
        whenSdkReady(new SdkReadyListener() {
            @Override
            public void onSdkReady(DefaultAuthClient sdk) {
                sdk.addEventListener(callback);
            }
        });
    }

    /**
     * Proxy to get the app's current registration.
     */
    public void fetchRegistration(final AppCallback<ClientConfig> callback) {
        whenSdkReady(new SdkReadyListener() {
            @Override
            public void onSdkReady(DefaultAuthClient sdk) {
                // Looks up the registration for the fixed service id and hands it to the caller,
                // deferred in the same way as addSdkCallback.
                callback.onResult(MyApplication.this.sdk.getService("YOUR_SERVICE_ID"));
            }
        });
    }

    public AuthSession getSessionHolder() {
        return sessionHolder;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    /**
     * Set any global parameters we want to define.
     */
    private void configureSdk() {
        DefaultAuthClient.getConfig().getConfig().setUseLegacyRootCheck(true);
    }

    /**
     * Installs the app's default handler in the SDK configuration.
     */
    private void configureDefaultHandler() {
        DefaultAuthClient.getConfig().getHandlers().setDefault(DefaultHandler.INSTANCE);
    }

    /**
     * Register callbacks that will be used throughout the app.
     */
    private void registerSdkCallbacks() {
        // Sends SDK log lines to logcat under this class's tag, passing the type straight through
        // as the android.util.Log priority.
        DefaultAuthClient.setLogSink(new LogSink() {
            @Override
            public boolean isEnabled() {
                return false;
            }

            @Override
            public void log(int type, String message) {
                Log.println(type, logTag, message);
            }
        });

        // Keeps a "registered" flag in the default shared preferences in step with the SDK for the
        // fixed service id only; events for any other service leave the flag unchanged. apply
        // writes to disk asynchronously.
        sdk.addRegisterListener(new RegisterListener() {
            @Override
            public void notifyRegister(ClientConfig registration) {
                if ("YOUR_SERVICE_ID".equals(registration.getServiceId())) {
                    preferences.edit().putBoolean("registered", true).apply();
                }
            }

            @Override
            public void notifyUnregister(ClientConfig registration) {
                if ("YOUR_SERVICE_ID".equals(registration.getServiceId())) {
                    preferences.edit().putBoolean("registered", false).apply();
                }
            }
        });

        // Connection events carry no registration, so they are forwarded to every device listener
        // without filtering by service.
        sdk.addConnectionListener(new ConnectionListener() {
            @Override
            public void onConnectionEvent(ConnectionContract device) {
                for (ConnectionListener callback : deviceListeners) {
                    callback.onConnectionEvent(device);
                }
            }

            @Override
            public void onConnectionUpdate(ConnectionContract device) {
                for (ConnectionListener callback : deviceListeners) {
                    callback.onConnectionUpdate(device);
                }
            }
        });
        sdk.addAuthListener(new AuthListener() {
            @Override
            public void notifyAuthStarted(ClientConfig registration, AuthRequest transaction) {
                if ("YOUR_SERVICE_ID".equals(registration.getServiceId())) {
                    // The request is stored even when no screen is listening, so
                    // showOfflinePinIfNeeded can use it later; the notification below is shown
                    // whether or not any listener was told.
                    sessionHolder.setAuthRequest(transaction);
                    if (transactionListeners.size() != 0) {
                        for (AuthListener callback : transactionListeners) {
                            callback.notifyAuthStarted(registration, transaction);
                        }
                    }
                    showAuthNotification();
                }
            }

            @Override
            public void notifyAuthFinished(ClientConfig registration, AuthRequest transaction) {
                if ("YOUR_SERVICE_ID".equals(registration.getServiceId())) {
                    // The finished request overwrites the stored one, so a later
                    // showOfflinePinIfNeeded still finds a request until the session is cleared.
                    sessionHolder.setAuthRequest(transaction);
                    if (transactionListeners.size() != 0) {
                        for (AuthListener callback : transactionListeners) {
                            callback.notifyAuthFinished(registration, transaction);
                        }
                    }
                }
            }
        });


        sdk.addNotifyListener(new NotifyListener() {
            @Override
            public void onNotify(ClientConfig registration, NotifyEvent response) {
                // Only the fixed service's notifications reach the response listeners;
                // notifications for any other service are dropped.
                if ("YOUR_SERVICE_ID".equals(registration.getServiceId())) {
                    for (NotifyListener callback : responseListeners) {
                        callback.onNotify(registration, response);
                    }
                }
            }
        });

        sdk.setFingerprintListener(new FingerprintListener() {
            @Override
            public void notifyError(FingerprintListener.ErrorType type, Signature sig, FingerprintInfo callback) {
                // With no screen to report the error, the fingerprint request is cancelled at once
                // instead of being left waiting.
                if (signingListeners.size() == 0) {
                    callback.cancel();
                } else {
                    for (FingerprintListener signingListener : signingListeners) {
                        signingListener.notifyError(type, sig, callback);
                    }
                }
            }

            @Override
            public void notifyAuthenticated(String transactionText, Signature sig, FingerprintInfo callback) {
                if (signingListeners.size() == 0) {
                    // No screen is listening, so keep the request for later and notify the user
                    sessionHolder.setSigningRequest(transactionText, sig, callback);
                    showAuthNotification();
                } else {
                    // Every registered listener gets the same callback object, so more than one
                    // screen may act on the same request.
                    for (FingerprintListener signingListener : signingListeners) {
                        signingListener.notifyAuthenticated(transactionText, sig, callback);
                    }
                }
            }
        });

    }

    public void addDeviceListener(ConnectionListener callback) {
        deviceListeners.add(callback);
    }

    public void removeDeviceListener(ConnectionListener callback) {
        deviceListeners.remove(callback);
    }

    public void addTransactionListener(AuthListener callback) {
        transactionListeners.add(callback);
    }

    public void removeTransactionListener(AuthListener callback) {
        transactionListeners.remove(callback);
    }

    /**
     * Add a transaction signing listener to be notified of transactions to be signed.
     *
     * @param handler The SDK transaction handler to use as callback.
     */
    public void addSigningListener(FingerprintListener handler) {
        this.signingListeners.add(handler);
    }

    /**
     * Remove the specified transaction signing listener.
     *
     * @param handler The SDK transaction handler to remove.
     */
    public void removeSigningListener(FingerprintListener handler) {
        this.signingListeners.remove(handler);
    }

    public void addResponseListener(NotifyListener callback) {
        responseListeners.add(callback);
    }

    public void removeResponseListener(NotifyListener callback) {
        responseListeners.remove(callback);
    }

    public void addDialogListener(DialogListener callback) {
        dialogListeners.add(callback);
    }

    public void removeDialogListener(DialogListener callback) {
        dialogListeners.remove(callback);
    }

    /**
     * Tells every dialog listener, in the order they were added, that a dialog has appeared.
     */
    public void notifyDialogShown(SimpleDialog dialog) {
        for (DialogListener callback : dialogListeners) {
            callback.onDialogShown(dialog);
        }
    }

    @Override
    public void onSdkReady(DefaultAuthClient sdk) {
        // The incoming client replaces any client already held. Queued callbacks then run in the
        // order they were queued, and the queue is cleared so that none of them runs a second
        // time.
        this.sdk = sdk;
        for (SdkReadyListener callback : pendingSdkListeners) {
            callback.onSdkReady(sdk);
        }
        pendingSdkListeners.clear();
    }

    /**
     * Shows an auth notification that opens the main screen when touched.
     */
    public void showAuthNotification() {
        // Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse one PendingIntent and
        // update it in place. The MAIN/LAUNCHER intent with NEW_TASK and RESET_TASK_IF_NEEDED
        // opens the app the way a launcher tap does, bringing an existing task forward.
        Notifications.showWithIntent(this,
                getResources().getString(R.string.auth_notification),
                PendingIntent.getActivity(
                        this,
                        0,
                        new Intent(this, MainActivity.class)
                                .setAction(Intent.ACTION_MAIN)
                                .addCategory(Intent.CATEGORY_LAUNCHER)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED),
                        PendingIntent.FLAG_UPDATE_CURRENT));
    }

    /**
     * Show the offline auth PIN for the pending transaction, if there is one.
     */
    public void showOfflinePinIfNeeded(final Context context) {
        // When no auth request is stored, nothing happens and no dialog or SDK call follows.
        final AuthRequest transaction = sessionHolder.getAuthRequest();
        if (transaction != null) {
            DefaultAuthClient sdk = getSdk();
            sdk.processOfflineAuthAnswer(transaction, new OfflineAnswerCallback() {
                @Override
                public void onSuccess(ClientConfig registration, OfflineAuthResult challenge) {
                    // The stored request is cleared before the dialog is shown. cancelAll then
                    // removes every notification this app has posted, including the one from
                    // showAuthNotification.
                    sessionHolder.clear();

                    showOfflinePinDialog(context, challenge);

                    NotificationManagerCompat.from(context).cancelAll();
                }

                @Override
                public void onError(ClientConfig registration, AuthStatus error) {
                    // An error shows no dialog, but the session and the notifications are still
                    // cleared so the stale request is not offered again.
                    sessionHolder.clear();

                    NotificationManagerCompat.from(context).cancelAll();
                }
            });
        }
    }

    private void showOfflinePinDialog(Context context, OfflineAuthResult pinInfo) {
        // Created before the dialog so the dismiss listener can capture it; its run method is
        // called each time the dialog is dismissed.
        final DismissAction dismissCallback = new DismissAction();
        OfflineAuthPinDialog.create(context, pinInfo)
                .setDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        dismissCallback.run();
                    }
                })
                .show();
    }
}
