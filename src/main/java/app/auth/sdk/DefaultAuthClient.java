/*
 * Builds and holds the single authentication client. The first getInstance call runs the
 * constructor, which opens the database and starts a background handler thread. It then picks a
 * key endpoint from API-level checks, migrates stored data to a database cipher while the schema
 * version is below 1, and wires the stores, identity, notifier and the ClientSession controller
 * together. Public calls either delegate to the controller or its SessionHandle wrapper, or check
 * arguments on the caller's thread and post the answer work to the background handler. The
 * listener add, set and remove methods edit one static ServiceContainer that is shared with the
 * controller and the channel handler, and getConfig, getInfo and setLogSink need no instance.
 */
package app.auth.sdk;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.fensatia.sdk.internal.ApiLevelCheck;
import com.fensatia.sdk.internal.AppInfo;
import com.fensatia.sdk.internal.AppInfoSource;
import com.fensatia.sdk.internal.ActionTypeMapper;
import com.fensatia.sdk.internal.AuthStore;
import com.fensatia.sdk.internal.BiometricKeyManager;
import com.fensatia.sdk.internal.BiometricsFactory;
import com.fensatia.sdk.internal.CallRequest;
import com.fensatia.sdk.internal.ChallengeImpl;
import com.fensatia.sdk.internal.DatabaseStore;
import com.fensatia.sdk.internal.ChannelHandler;
import com.fensatia.sdk.internal.ChannelHandlerImpl;
import com.fensatia.sdk.internal.ChannelStore;
import com.fensatia.sdk.internal.ClockDateSource;
import com.fensatia.sdk.internal.ResourceProvider;
import com.fensatia.sdk.internal.DatabaseKeyManager;
import com.fensatia.sdk.internal.DatabaseLoader;
import com.fensatia.sdk.internal.CertificateChainProvider;
import com.fensatia.sdk.internal.ByteTransform2;
import com.fensatia.sdk.internal.ForegroundStateChecker;
import com.fensatia.sdk.internal.Listable;
import com.fensatia.sdk.internal.ConnectivityMonitor;
import com.fensatia.sdk.internal.IdentityProvider;
import com.fensatia.sdk.internal.InstallationIdProvider;
import com.fensatia.sdk.internal.KeyMaterialStore;
import com.fensatia.sdk.internal.KeyStoreConfig;
import com.fensatia.sdk.internal.KeyStoreHelper;
import com.fensatia.sdk.internal.KeyStoreSetup;
import com.fensatia.sdk.internal.LayeredStore;
import com.fensatia.sdk.internal.LegacyAdapter;
import com.fensatia.sdk.internal.LegacyStore;
import com.fensatia.sdk.internal.LibraryInit;
import com.fensatia.sdk.internal.MainThreadExecutor2;
import com.fensatia.sdk.internal.MainThreadExecutor;
import com.fensatia.sdk.internal.MessageListener3;
import com.fensatia.sdk.internal.NotifierFactory;
import com.fensatia.sdk.internal.NotifierImpl;
import com.fensatia.sdk.internal.PackageInfoProvider;
import com.fensatia.sdk.internal.SqliteKeyValueStore2;
import com.fensatia.sdk.internal.PermissionChecker;
import com.fensatia.sdk.internal.ClientSession;
import com.fensatia.sdk.internal.RequestCounter;
import com.fensatia.sdk.internal.Logger2;
import com.fensatia.sdk.internal.SecretKeyEndpoint;
import com.fensatia.sdk.internal.SecureDataSession;
import com.fensatia.sdk.internal.SecureKeystore;
import com.fensatia.sdk.internal.SecurityCheckManager;
import com.fensatia.sdk.internal.SecurityChecklists;
import com.fensatia.sdk.internal.SecurityModule;
import com.fensatia.sdk.internal.SenderIdProvider;
import com.fensatia.sdk.internal.ServerStore;
import com.fensatia.sdk.internal.ServiceContainer;
import com.fensatia.sdk.internal.SessionCipher;
import com.fensatia.sdk.internal.SessionHandle;
import com.fensatia.sdk.internal.SessionHandleImpl;
import com.fensatia.sdk.internal.SettingsStore;
import com.fensatia.sdk.internal.SourcePairComparator;
import com.fensatia.sdk.internal.SqliteCacheStore;
import com.fensatia.sdk.internal.SqliteCacheStore2;
import com.fensatia.sdk.internal.SqliteKeyValueStore;
import com.fensatia.sdk.internal.SdkComponents;
import com.fensatia.sdk.internal.StoreUtils;
import com.fensatia.sdk.internal.TransferListener;
import com.fensatia.sdk.internal.SqliteDataStore;
import com.fensatia.sdk.internal.Transport;
import com.fensatia.sdk.internal.TrustStoreHttpTransport;
import com.fensatia.sdk.internal.TranslationException;

import app.auth.sdk.AuthListener;
import app.auth.sdk.PermissionListener;
import app.auth.sdk.FingerprintListener;
import app.auth.sdk.NotifyListener;
import app.auth.sdk.RegisterListener;
import app.auth.sdk.Challenge;
import app.auth.sdk.OfflineAnswerCallback;
import app.auth.sdk.SdkCallback;
import app.auth.sdk.Biometrics;
import app.auth.sdk.Notifier;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DefaultAuthClient implements AuthClient {
    /**
     * Static, so it is shared by everything built with it: the channel handler and the controller
     * receive it at construction, and it supplies the permission listener for the source
     * comparator.
     */
    private static final ServiceContainer listeners = new ServiceContainer();
    /**
     * SessionHandleImpl wrapping the controller; isActive, stop and addEventListener delegate to
     * it.
     */
    private final SessionHandle authManager;
    /**
     * Looper of sdk_background_thread; handler posts answer work on it and also backs
     * MainThreadExecutor.
     */
    private final Looper looper;
    private final Handler handler;
    /**
     * Built last in the constructor because it takes nearly every other collaborator.
     */
    private final ClientSession controller;
    /**
     * SdkComponents bundle of nine database-backed stores; its key list feeds the schema
     * migration.
     */
    private final Transport storage;
    private Notifier notifier;
    /**
     * Null until getBiometrics first builds it.
     */
    private Biometrics fingerprintManager;
    private ChannelHandler syncManager;

    /**
     * volatile so the unlocked first check in getInstance sees a fully built client.
     */
    private static volatile DefaultAuthClient instance;
    /**
     * Set by the constructor and read by getInfo, which builds a throwaway manager with a null
     * context while this is still null.
     */
    private static SecurityCheckManager config;

    /**
     * Private: only getInstance calls this, under the class lock. Almost everything uses the
     * application context, but the legacy database below is opened through the context passed in.
     */
    private DefaultAuthClient(Context context) {
        Context applicationContext = context.getApplicationContext();
        // The security manager is created and started before any database or key work.
        config = createConfig(applicationContext);
        config.start(null);
        config.startRoot(null);
        SQLiteDatabase database = StoreUtils.openDatabase(applicationContext);
        // The thread must be started before getLooper, which returns null for a thread that is not
        // running.
        HandlerThread thread = new HandlerThread("sdk_background_thread");
        thread.start();
        this.looper = thread.getLooper();
        this.handler = new Handler(this.looper);
        LibraryInit.initialize();
        // The same network permissions are checked again here, as getInstance already did before
        // construction.
        PermissionChecker.requirePermissions(applicationContext, new String[]{"android.permission.ACCESS_NETWORK_STATE", "android.permission.INTERNET"});
        SecureKeystore keystore = new SecureKeystore(applicationContext);
        SessionCipher cipher = new SessionCipher(KeyMaterialStore.getKeyMaterial(applicationContext));
        KeyStoreConfig keyStoreConfig = KeyStoreSetup.create(keystore, cipher);
        // endpoint becomes a SecretKeyEndpoint only when both isAtLeast23 and isAtLeast54 hold; in
        // the other two branches it is the plain cipher.
        ByteTransform2 endpoint = null;
        ApiLevelCheck apiCheck = new ApiLevelCheck(Build.VERSION.SDK_INT);
        if (apiCheck.isAtLeast23()) {
            if (apiCheck.isAtLeast54()) {
                SecretKeyEndpoint secretKeyEndpoint = new SecretKeyEndpoint(KeyStoreHelper.getSecretKey2());
                // On this branch keyStoreConfig is rebuilt with the secret-key endpoint, replacing
                // the plain config built above.
                keyStoreConfig = KeyStoreSetup.createWithSecureHardware(keystore, cipher, secretKeyEndpoint);
                endpoint = secretKeyEndpoint;
            } else {
                // If a key is already stored, migrateKey receives a secret-key endpoint and the
                // cipher before the cipher is chosen as the endpoint.
                if (KeyStoreHelper.hasStoredKey()) {
                    KeyStoreSetup.migrateKey(keystore, new SecretKeyEndpoint(KeyStoreHelper.getSecretKey2()), cipher);
                }
                endpoint = cipher;
            }
        } else {
            endpoint = cipher;
        }

        // The database key comes from the keystore through the chosen endpoint; its encoded bytes
        // key a second SessionCipher that serves as the stores' translator.
        DatabaseKeyManager databaseKeyManager = new DatabaseKeyManager(keystore, endpoint);
        SessionCipher databaseCipher = new SessionCipher(databaseKeyManager.getKey().getEncoded());
        // needUpgrade(1) is true while the stored version is below 1. A database already at
        // version 1 gets the new cipher as translator at once; an older one keeps its current
        // translator so the migration below can read it.
        if (!database.needUpgrade(1)) {
            StoreUtils.setTranslator(databaseCipher);
        }

        // Its elements seed the trust-store transport, and the same object is passed to the
        // controller.
        Listable httpConnection = new CertificateChainProvider();
        PermissionListener eventLog = listeners.getPermissionListener();
        // Runs on the background looper and reports through the permission listener taken from the
        // shared container.
        SourcePairComparator sourcePairComparator = new SourcePairComparator(applicationContext, this.looper, eventLog);
        AppInfo appInfo = new AppInfo(applicationContext, apiCheck);
        AppInfoSource appInfoSource = new AppInfoSource(appInfo);
        TrustStoreHttpTransport transport = new TrustStoreHttpTransport(httpConnection.getElements(), appInfoSource);
        SettingsStore settingsStore = new SettingsStore(database);
        ClockDateSource clockDateSource = new ClockDateSource();
        BiometricKeyManager biometricKeyManager = new BiometricKeyManager(settingsStore);
        RequestCounter requestCounter = new RequestCounter();
        // Shares the background handler, the settings store and the static listener container.
        this.syncManager = new ChannelHandlerImpl(applicationContext, this.handler, biometricKeyManager, settingsStore, listeners, requestCounter, clockDateSource);
        ConnectivityMonitor responseParser = new ConnectivityMonitor(applicationContext);
        // Wraps the background handler; the next executor wraps the main looper instead.
        MainThreadExecutor mainThreadExecutor = new MainThreadExecutor(this.handler);
        MainThreadExecutor2 mainHandlerExecutor = new MainThreadExecutor2(new Handler(Looper.getMainLooper()));
        DatabaseStore challengeStore = new DatabaseStore(database);
        SqliteCacheStore2 configStore = new SqliteCacheStore2(database);
        SqliteCacheStore cacheStore2 = new SqliteCacheStore(database);
        SqliteKeyValueStore cacheStore = new SqliteKeyValueStore(database);
        ChannelStore channelStore = new ChannelStore(database, new DatabaseLoader());
        // The legacy store lives in a separate database opened through the original context.
        SQLiteDatabase legacyDatabase = context.openOrCreateDatabase("a", 0, null);
        LegacyStore legacyStore = new LegacyStore(legacyDatabase);
        LegacyAdapter legacyAdapter = new LegacyAdapter(legacyStore);
        AuthStore authStore = new AuthStore(database);
        SqliteKeyValueStore2 pendingStore = new SqliteKeyValueStore2(database);
        SqliteDataStore tokenStore = new SqliteDataStore(database);
        // Token data is read through a layer combining the new token store with the legacy
        // adapter.
        LayeredStore layeredStore = new LayeredStore(tokenStore, legacyAdapter);
        ServerStore serverStore = new ServerStore(database);
        // settingsStore is not in this bundle; it is reached through the channel handler and the
        // biometric key manager.
        this.storage = new SdkComponents(configStore, cacheStore, challengeStore, channelStore, cacheStore2, authStore, pendingStore, layeredStore, serverStore);
        // Migration branch: only the six stores listed, not the auth, pending, token or server
        // stores, receive notifyPair with the previous translator, databaseCipher and the stored
        // key list.
        if (database.needUpgrade(1)) {
            List stores = new ArrayList();
            stores.add(settingsStore);
            stores.add(challengeStore);
            stores.add(configStore);
            stores.add(cacheStore2);
            stores.add(cacheStore);
            stores.add(channelStore);
            // Takes the same class lock as getInstance, which already holds it around this
            // constructor; Java monitors are reentrant, so the nested entry does not block.
            synchronized(DefaultAuthClient.class) {
                ByteTransform2 translator = StoreUtils.getTranslator();

                try {
                    // Read through this.storage, which is why the store bundle has to be assembled
                    // before this block.
                    List publicKeys = this.storage.getKeys().list();
                    Iterator iterator = stores.iterator();

                    while(iterator.hasNext()) {
                        // Each listed store must implement TransferListener, or this cast throws
                        // ClassCastException.
                        TransferListener store = (TransferListener)iterator.next();
                        store.notifyPair(translator, databaseCipher, publicKeys);
                    }
                } catch (TranslationException e) {
                    Logger2.logMessage(6, "Migration failed. Will attempt recovery.");
                }
            }

            // With version 1 stored, later starts skip this branch and install databaseCipher
            // directly.
            database.setVersion(1);
        }

        SenderIdProvider senderIdProvider = new SenderIdProvider(applicationContext);
        InstallationIdProvider installationIdProvider = new InstallationIdProvider();
        PackageInfoProvider packageInfoProvider = new PackageInfoProvider();
        // Combines the sender id, installation id and package info providers; the notifier is
        // built from it.
        IdentityProvider identityProvider = new IdentityProvider(senderIdProvider, installationIdProvider, packageInfoProvider);
        NotifierFactory notifierFactory = new NotifierFactory();
        this.notifier = new NotifierImpl(identityProvider, notifierFactory);
        // The configuration comes from ClientSession's static holder, the same one the static
        // getConfig returns.
        this.controller = new ClientSession(mainThreadExecutor, mainHandlerExecutor, httpConnection, transport, config, getConfig().getConfig(), keystore, keyStoreConfig, endpoint, this.syncManager, sourcePairComparator, responseParser, appInfo, this.storage, listeners, this.notifier, legacyAdapter);
        // The session handle runs its work through the background-handler executor.
        this.authManager = new SessionHandleImpl(mainThreadExecutor, this.controller);
        new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
    }

    /**
     * Static: logs at level 3 and returns ClientSession's holder without touching any client
     * instance.
     */
    public static ConfigHolder getConfig() {
        Logger2.logMessage(3, "getConfig");
        return ClientSession.getConfigHolder();
    }

    /**
     * Pairs the security manager with the current SidConfig in a ForegroundStateChecker; before
     * any client exists it uses a freshly built manager that is not stored in config.
     */
    public static SecurityModule.StatusProvider getInfo() {
        Logger2.logMessage(3, "getInfo");
        SidConfig sidConfig = getConfig().getConfig();
        if (config == null) {
            return new ForegroundStateChecker(createConfig(null), sidConfig);
        } else {
            return new ForegroundStateChecker(config, sidConfig);
        }
    }

    /**
     * Lazy singleton with double-checked locking. A null argument throws NullPointerException, and
     * the permission check runs on every call, even after the client exists. A later call with a
     * different Application still returns the first client.
     */
    public static DefaultAuthClient getInstance(Application context) {
        if (context == null) {
            throw new NullPointerException("'application' must not be null");
        } else {
            PermissionChecker.requirePermissions(context, new String[]{"android.permission.ACCESS_NETWORK_STATE", "android.permission.INTERNET"});
            if (instance == null) {
                synchronized(DefaultAuthClient.class) {
                    if (instance == null) {
                        instance = new DefaultAuthClient(context);
                    }
                }
            }

            return instance;
        }
    }

    /**
     * The legacy checklist becomes the root, and the root and blacklist checklists are registered
     * after it. context is null when getInfo calls this before any client exists.
     */
    private static SecurityCheckManager createConfig(Context context) {
        SecurityCheckManager manager = new SecurityCheckManager();
        manager.setRoot(SecurityChecklists.legacyChecklist(context));
        manager.register(SecurityChecklists.rootChecklist(context));
        manager.register(SecurityChecklists.blacklistChecklist(context));
        return manager;
    }

    @Override
    public boolean isActive() {
        return this.authManager.isActive();
    }

    @Override
    public void stop() {
        this.authManager.stop();
    }

    /**
     * Arguments are checked on the caller's thread, so bad input throws synchronously; the answer
     * is processed later on the background thread and reported through callback. The callback is
     * checked first, so with both arguments null the error names the callback, and a null request
     * fails the ChallengeImpl test with "Invalid Auth".
     */
    @Override
    public void processOfflineAuthAnswer(final AuthRequest authRequest, final OfflineAnswerCallback callback) {
        Logger2.logMessage(3, "processOfflineAuthAnswer");
        if(callback == null) {
            throw new IllegalArgumentException(Logger2.joinMessages(new String[]{"OtpAnswerCallback not set"}));
        } else if(!(authRequest instanceof ChallengeImpl)) {
            throw new IllegalArgumentException(Logger2.joinMessages(new String[]{"Invalid Auth"}));
        } else {
            // Posting puts the controller call on sdk_background_thread instead of the caller's
            // thread.
            this.handler.post(new Runnable() {
                @Override
                public final void run() {
                    DefaultAuthClient.this.controller.processOfflineAuthAnswer((ChallengeImpl)authRequest, callback);
                }
            });
        }
    }

    @Override
    public AuthClient addRegisterListener(RegisterListener listener) {
        Logger2.logMessage(3, "addRegisterListener");
        // Goes into the static container that the controller and channel handler also hold.
        listeners.registerListener(listener);
        // Returning this lets registrations be chained.
        return this;
    }

    @Override
    public ClientConfig getService(String serviceName) {
        Logger2.logMessage(3, "getService");
        // Each call wraps the controller's result in a new SecureDataSession.
        return new SecureDataSession(this.controller.getService(serviceName));
    }

    @Override
    public AuthClient setFingerprintListener(FingerprintListener listener) {
        Logger2.logMessage(3, "setFingerprintListener");
        listeners.registerFingerprintListener(listener);
        return this;
    }

    @Override
    public Notifier getNotifier() {
        return this.notifier;
    }

    @Override
    public void addEventListener(SdkCallback callback) {
        // The callback is passed straight to the session handle's submit, with no argument check
        // here.
        this.authManager.submit(callback);
    }

    @Override
    public Biometrics getBiometrics() {
        // Built on the first call from the controller's session state and message listener, then
        // reused on later calls.
        if(this.fingerprintManager == null) {
            ResourceProvider connectionFactory = new ResourceProvider(this.controller);
            ActionTypeMapper actionTypeMapper = new ActionTypeMapper();
            PayloadParser sessionState = this.controller.getSessionState();
            MessageListener3 messageListener = this.controller.getMessageListener();
            BiometricsFactory factory = new BiometricsFactory(connectionFactory, this.authManager, sessionState, actionTypeMapper, messageListener);
            this.fingerprintManager = factory.create();
        }

        return this.fingerprintManager;
    }

    /**
     * Same checks and background hand-off as processOfflineAuthAnswer, except that the request
     * must be a CallRequest and the controller's sendAuthAnswer does the work.
     */
    @Override
    public void sendAuthAnswer(final AuthRequest authRequest, final Challenge callback) {
        Logger2.logMessage(3, "sendAuthAnswer");
        if(callback == null) {
            throw new IllegalArgumentException(Logger2.joinMessages(new String[]{"AuthAnswerCallback not set"}));
        } else if(!(authRequest instanceof CallRequest)) {
            throw new IllegalArgumentException(Logger2.joinMessages(new String[]{"Invalid Auth"}));
        } else {
            this.handler.post(new Runnable() {
                @Override
                public final void run() {
                    DefaultAuthClient.this.controller.sendAuthAnswer((CallRequest)authRequest, callback);
                }
            });
        }
    }

    @Override
    public AuthClient removeRegisterListener(RegisterListener callback) {
        Logger2.logMessage(3, "removeRegisterListener");
        listeners.unregisterListener(callback);
        return this;
    }

    @Override
    public AuthClient addNotifyListener(NotifyListener listener) {
        Logger2.logMessage(3, "addNotifyListener");
        listeners.registerNotifyListener(listener);
        return this;
    }

    @Override
    public AuthClient addAuthListener(AuthListener listener) {
        Logger2.logMessage(3, "addAuthListener");
        // Auth listeners are stored through the container's registerRequestFactory.
        listeners.registerRequestFactory(listener);
        return this;
    }

    /** The app's log sink for the engine's messages (the sample app's Sdk.setLogListener). */
    public static void setLogSink(LogSink sink) {
        // Static, so a sink can be handed to Logger2.setLogger before any client is created.
        Logger2.setLogger(sink);
    }

    /** Adds to the engine's connection listeners (the sample app's setDeviceListener). */
    public AuthClient addConnectionListener(ConnectionListener listener) {
        Logger2.logMessage(3, "addConnectionListener");
        // Same static container as the other listener types.
        listeners.registerConnectionListener(listener);
        return this;
    }

    /** Adds to the engine's app-PIN listeners (the sample app's setAuthNavigation/setPinNavigation). */
    public AuthClient addAppPinListener(AppPinListener listener) {
        Logger2.logMessage(3, "addAppPinListener");
        // Kept in the shared container until removeAppPinListener takes it out.
        listeners.registerAppPinListener(listener);
        return this;
    }

    /** Removes from the engine's app-PIN listeners. */
    public AuthClient removeAppPinListener(AppPinListener listener) {
        Logger2.logMessage(3, "removeAppPinListener");
        listeners.unregisterAppPinListener(listener);
        return this;
    }

    @Override
    public AuthClient removeFingerprintListener(FingerprintListener listener) {
        Logger2.logMessage(3, "setFingerprintListener");
        // Takes the listener out of the shared container.
        listeners.unregisterFingerprintListener(listener);
        return this;
    }
}
