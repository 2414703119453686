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

import unnamed.DeviceListener;
import unnamed.Device;
import unnamed.DismissAction;
import unnamed.LogListener;
import unnamed.Notifications;
import unnamed.OfflineAuthCallback;
import unnamed.OfflineAuthChallenge;
import unnamed.Registration;
import unnamed.RegistrationListener;
import unnamed.Response;
import unnamed.ResponseListener;
import unnamed.Sdk;
import unnamed.SdkError;
import unnamed.SdkReadyListener;
import unnamed.SigningCallback;
import unnamed.SigningHandler;
import unnamed.StartCallback;
import unnamed.Transaction;
import unnamed.TransactionListener;

/**
 * Application-wide hub that receives SDK events and fans them out to the listeners registered with
 * it. The listener collections are plain lists with no synchronization, so add and remove calls
 * are expected on the same thread that delivers the events.
 */
public class MyApplication extends Application implements SdkReadyListener {

    private static final String logTag = "MyApplication";

    private Sdk sdk;

    private final AuthSession sessionHolder = new AuthSession();
    private SharedPreferences preferences;
    private final Collection<SdkReadyListener> pendingSdkListeners = new ArrayList<>();
    private final Collection<DeviceListener> deviceListeners = new ArrayList<>();
    private final Collection<TransactionListener> transactionListeners = new ArrayList<>();
    private final Collection<SigningHandler> signingListeners = new ArrayList<>();
    private final Collection<ResponseListener> responseListeners = new ArrayList<>();
    private final Collection<DialogListener> dialogListeners = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // The flag is set on the static config before Sdk.get, so the instance is created with it.
        configureSdk();

        // The check is on a literal empty string, so the endpoint override never runs. Put a real
        // endpoint in both places to use it.
        if (!TextUtils.isEmpty("")) {
            Sdk.getConfig().setEndpoint("");
        }

        // sdk is assigned here, so whenSdkReady calls made after onCreate run immediately. Callers
        // only queue while sdk is still null.
        sdk = Sdk.get(this);
        // The device and transaction listeners are set on the sdk instance, so this must come
        // after Sdk.get. Calling it earlier throws a NullPointerException.
        registerSdkCallbacks();
        configureDefaultHandler();

        // The receiver is registered with a permission, so only senders holding that permission
        // can deliver the broadcast.
        registerReceiver(new DisconnectReceiver(this), DisconnectReceiver.FILTER,
                "com.fensatia.authapp.sparkasse.permission.DISCONNECT_SDK", null);
    }

    /**
     * The callback runs synchronously when the SDK is available. Otherwise it is held until
     * onSdkReady, where each queued callback runs once and the queue is cleared.
     */
    public void whenSdkReady(SdkReadyListener callback) {
        if (sdk != null) {
            callback.onSdkReady(sdk);
        } else {
            pendingSdkListeners.add(callback);
        }
    }

    public Sdk getSdk(){
        return sdk;
    }

    /**
     * Proxy to register SDK callbacks.
     */
    public void addSdkCallback(final StartCallback callback) {
        whenSdkReady(new SdkReadyListener() {
            @Override
            public void onSdkReady(Sdk sdk) {
                sdk.addStartCallback(callback);
            }
        });
    }

    /**
     * Proxy to get the app's current registration.
     */
    public void fetchRegistration(final AppCallback<Registration> callback) {
        whenSdkReady(new SdkReadyListener() {
            @Override
            public void onSdkReady(Sdk sdk) {
                // This reads the field rather than the parameter. The two are the same instance
                // once onSdkReady or onCreate has assigned it.
                callback.onResult(MyApplication.this.sdk.getRegistration("YOUR_SERVICE_ID"));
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
        Sdk.getConfig().getOptions().setFlag(true);
    }

    /**
     * Installs the app's default handler in the SDK configuration.
     */
    private void configureDefaultHandler() {
        Sdk.getConfig().getHandlers().setDefault(DefaultHandler.INSTANCE);
    }

    /**
     * Register callbacks that will be used throughout the app.
     */
    private void registerSdkCallbacks() {
        Sdk.setLogListener(new LogListener() {
            @Override
            public boolean isEnabled() {
                // Logging is reported as disabled here, so onLog output depends on whether the SDK
                // checks isEnabled first.
                return false;
            }

            @Override
            public void onLog(int type, String message) {
                Log.println(type, logTag, message);
            }
        });

        Sdk.setRegistrationListener(new RegistrationListener() {
            @Override
            public void onRegistered(Registration registration) {
                // Only the app's own service id updates the stored "registered" flag. Events for
                // other services are ignored.
                if ("YOUR_SERVICE_ID".equals(registration.getServiceId())) {
                    preferences.edit().putBoolean("registered", true).apply();
                }
            }

            @Override
            public void onDeregistered(Registration registration) {
                if ("YOUR_SERVICE_ID".equals(registration.getServiceId())) {
                    preferences.edit().putBoolean("registered", false).apply();
                }
            }
        });

        sdk.setDeviceListener(new DeviceListener() {
            @Override
            public void onDeviceAdded(Device device) {
                for (DeviceListener callback : deviceListeners) {
                    callback.onDeviceAdded(device);
                }
            }

            @Override
            public void onDeviceRemoved(Device device) {
                for (DeviceListener callback : deviceListeners) {
                    callback.onDeviceRemoved(device);
                }
            }
        });
        sdk.setTransactionListener(new TransactionListener() {
            @Override
            public void onTransactionReceived(Registration registration, Transaction transaction) {
                if ("YOUR_SERVICE_ID".equals(registration.getServiceId())) {
                    // The transaction is stored before listeners run, so screens opened from the
                    // notification can read it from the session.
                    sessionHolder.setTransaction(transaction);
                    if (transactionListeners.size() != 0) {
                        for (TransactionListener callback : transactionListeners) {
                            callback.onTransactionReceived(registration, transaction);
                        }
                    }
                    // A notification is shown for every received transaction, even when a listener
                    // already handled it.
                    showAuthNotification();
                }
            }

            @Override
            public void onTransactionCompleted(Registration registration, Transaction transaction) {
                if ("YOUR_SERVICE_ID".equals(registration.getServiceId())) {
                    sessionHolder.setTransaction(transaction);
                    if (transactionListeners.size() != 0) {
                        for (TransactionListener callback : transactionListeners) {
                            callback.onTransactionCompleted(registration, transaction);
                        }
                    }
                }
            }
        });


        Sdk.setResponseListener(new ResponseListener() {
            @Override
            public void onResponse(Registration registration, Response response) {
                if ("YOUR_SERVICE_ID".equals(registration.getServiceId())) {
                    for (ResponseListener callback : responseListeners) {
                        callback.onResponse(registration, response);
                    }
                }
            }
        });

        Sdk.setSigningHandler(new SigningHandler() {
            @Override
            public void onSigning(SigningHandler.Type type, Signature sig, SigningCallback callback) {
                // If no screen is listening, generic signing is rejected at once instead of being
                // held.
                if (signingListeners.size() == 0) {
                    callback.reject();
                } else {
                    // Each listener gets the same callback, so with several listeners registered,
                    // more than one may try to answer it.
                    for (SigningHandler signingListener : signingListeners) {
                        signingListener.onSigning(type, sig, callback);
                    }
                }
            }

            @Override
            public void onSigningTransaction(String transactionText, Signature sig, SigningCallback callback) {
                if (signingListeners.size() == 0) {
                    // No screen is listening, so keep the request for later and notify the user
                    sessionHolder.setSigningRequest(transactionText, sig, callback);
                    showAuthNotification();
                } else {
                    for (SigningHandler signingListener : signingListeners) {
                        signingListener.onSigningTransaction(transactionText, sig, callback);
                    }
                }
            }
        });

    }

    public void addDeviceListener(DeviceListener callback) {
        deviceListeners.add(callback);
    }

    public void removeDeviceListener(DeviceListener callback) {
        deviceListeners.remove(callback);
    }

    public void addTransactionListener(TransactionListener callback) {
        transactionListeners.add(callback);
    }

    public void removeTransactionListener(TransactionListener callback) {
        transactionListeners.remove(callback);
    }

    /**
     * Add a transaction signing listener to be notified of transactions to be signed.
     *
     * @param handler The SDK transaction handler to use as callback.
     */
    public void addSigningListener(SigningHandler handler) {
        this.signingListeners.add(handler);
    }

    /**
     * Remove the specified transaction signing listener.
     *
     * @param handler The SDK transaction handler to remove.
     */
    public void removeSigningListener(SigningHandler handler) {
        this.signingListeners.remove(handler);
    }

    public void addResponseListener(ResponseListener callback) {
        responseListeners.add(callback);
    }

    public void removeResponseListener(ResponseListener callback) {
        responseListeners.remove(callback);
    }

    public void addDialogListener(DialogListener callback) {
        dialogListeners.add(callback);
    }

    public void removeDialogListener(DialogListener callback) {
        dialogListeners.remove(callback);
    }

    public void notifyDialogShown(SimpleDialog dialog) {
        for (DialogListener callback : dialogListeners) {
            callback.onDialogShown(dialog);
        }
    }

    /**
     * The callback loop below calls into listener code, and a listener that calls whenSdkReady
     * lands in the sdk != null branch because the field is set first. That keeps the pending list
     * from being modified mid-iteration.
     */
    @Override
    public void onSdkReady(Sdk sdk) {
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
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so repeated
        // notifications replace the earlier intent's extras instead of stacking new ones. The
        // launcher action and category let an existing task be brought to the front instead of
        // starting a second one.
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
        final Transaction transaction = sessionHolder.getTransaction();
        if (transaction != null) {
            Sdk sdk = getSdk();
            sdk.fetchOfflineAuth(transaction, new OfflineAuthCallback() {
                @Override
                public void onSuccess(Registration registration, OfflineAuthChallenge challenge) {
                    // The session is cleared on both outcomes, so the same transaction is never
                    // fetched twice. All notifications are cancelled, not just the auth one.
                    sessionHolder.clear();

                    showOfflinePinDialog(context, challenge);

                    NotificationManagerCompat.from(context).cancelAll();
                }

                @Override
                public void onFailure(Registration registration, SdkError error) {
                    sessionHolder.clear();

                    NotificationManagerCompat.from(context).cancelAll();
                }
            });
        }
    }

    private void showOfflinePinDialog(Context context, OfflineAuthChallenge pinInfo) {
        // One DismissAction is created per dialog and run when that dialog is dismissed, however
        // it closes.
        final DismissAction dismissCallback = new DismissAction();
        OfflineAuthPinDialog.create(context, pinInfo)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        dismissCallback.run();
                    }
                })
                .show();
    }
}
