package com.fensatia.sdk.internal;

import android.util.Base64;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.Vector;

/**
 * The engine's controller, built once by DefaultAuthClient (its callers also name it ProtoInput):
 * it holds what the client hands it, the sessions it serves (one SessionManager per service, keyed
 * by the service's id, which is the session's base URL), the client's connection state and the
 * shared configuration. It reads the messages its sessions receive for the client
 * (MessageDispatcher) and hands the app's calls on to the classes it was given. Written from its
 * callers.
 */
public final class ClientSession implements ProtocolHandler {

    /** The configuration shared by every client; usable before any controller exists. */
    private static final app.auth.sdk.SidConfig sharedConfig = new app.auth.sdk.SidConfig();
    private static final app.auth.sdk.ConfigHolder configHolder = new app.auth.sdk.ConfigHolder() {
        @Override
        public app.auth.sdk.SidConfig getConfig() {
            return sharedConfig;
        }

        @Override
        public void setEndpoint(String value) {
            appEndpoint = value;
        }

        @Override
        public app.auth.sdk.ConfigHolder.Handlers getHandlers() {
            return handlers;
        }
    };
    /** Set by the app before the client is built; nothing in the engine reads them yet. */
    private static volatile String appEndpoint;
    private static volatile app.auth.sdk.Challenge defaultHandler;
    private static final app.auth.sdk.ConfigHolder.Handlers handlers = new app.auth.sdk.ConfigHolder.Handlers() {
        @Override
        public void setDefault(app.auth.sdk.Challenge handler) {
            defaultHandler = handler;
        }
    };
    private static volatile ClientSession instance;

    private final MainThreadExecutor executor;
    private final MainThreadExecutor2 mainExecutor;
    private final Listable certificateChain;
    private final TrustStoreHttpTransport transport;
    private final SecurityCheckManager securityChecks;
    private final app.auth.sdk.SidConfig config;
    private final SecureKeystore keystore;
    private final KeyStoreConfig keyStoreConfig;
    private final ByteTransform2 endpoint;
    private final ChannelHandler channelHandler;
    private final SourcePairComparator assessments;
    private final ConnectivityMonitor responseParser;
    private final AppInfo appInfo;
    private final Transport storage;
    private final ServiceContainer listeners;
    private final app.auth.sdk.Notifier notifier;
    private final LegacyAdapter legacyAdapter;

    /** The messages the client sends on its own channel. */
    private final ServiceRegistry serviceRegistry = new ServiceRegistry();
    /** The last offline auth the client received, which offline answers are built from. */
    private final OfflineAuthProtoCache offlineAuthCache = new OfflineAuthProtoCache();
    private final OfflineAuthService offlineAuthService = new OfflineAuthService(this.offlineAuthCache, new VersionChecker());
    /** The sessions by service id (their base URL). */
    private final Map sources = new HashMap();
    private final List eventListeners = new ArrayList();
    /** Identifies this run of the client to its servers. */
    private final String sessionId = UUID.randomUUID().toString();
    /**
     * The client's own channel, the auth flow, the message listener, the push payload reader and
     * the certificate requester are built from its transport, certificate source and session
     * handle (not among the constructor's arguments).
     */
    private OperationManager router;
    private AuthFlow backend;
    private MessageListener3 messageListener;
    private app.auth.sdk.PayloadParser payloadParser;
    private CertificateRequester certificateRequester;
    private app.auth.sdk.ConnectionContract.State state = app.auth.sdk.ConnectionContract.State.NO_ACTION;
    private volatile boolean connected;
    private final Crypto crypto = new Crypto();

    /**
     * The servers' (company) certificate that data for them is sealed with. The eSocket handshake
     * receives it (HttpClient.companyInfo); nothing in the tree hands it on here, so it stays null.
     */
    static final class Crypto {
        CertificateVerifier cipher;
    }

    public ClientSession(MainThreadExecutor executor, MainThreadExecutor2 mainExecutor, Listable certificateChain, TrustStoreHttpTransport transport, SecurityCheckManager securityChecks, app.auth.sdk.SidConfig config, SecureKeystore keystore, KeyStoreConfig keyStoreConfig, ByteTransform2 endpoint, ChannelHandler channelHandler, SourcePairComparator assessments, ConnectivityMonitor responseParser, AppInfo appInfo, Transport storage, ServiceContainer listeners, app.auth.sdk.Notifier notifier, LegacyAdapter legacyAdapter) {
        this.executor = executor;
        this.mainExecutor = mainExecutor;
        this.certificateChain = certificateChain;
        this.transport = transport;
        this.securityChecks = securityChecks;
        this.config = config;
        this.keystore = keystore;
        this.keyStoreConfig = keyStoreConfig;
        this.endpoint = endpoint;
        this.channelHandler = channelHandler;
        this.assessments = assessments;
        this.responseParser = responseParser;
        this.appInfo = appInfo;
        this.storage = storage;
        this.listeners = listeners;
        this.notifier = notifier;
        this.legacyAdapter = legacyAdapter;
        instance = this;
    }

    public static app.auth.sdk.ConfigHolder getConfigHolder() {
        return configHolder;
    }

    /** The controller; fails when no client has been built. */
    public static ClientSession getInstance() {
        ClientSession session = instance;
        if (session == null) {
            throw new IllegalStateException("The client has not been created");
        }
        return session;
    }

    /** The controller, or null when no client has been built. */
    public static ClientSession current() {
        return instance;
    }

    /** What the client seals data for its servers with (AuthAnswerTask, an answer's secret). */
    final Crypto getCrypto() {
        return this.crypto;
    }

    /** The biometric fallback policy the client runs with. */
    public final app.auth.sdk.BiometricPolicy getConfiguration() {
        return StateHolder.getInstance();
    }

    /** Where the engine reads the app's and its server's details from. */
    public final AppInfoProvider getResources() {
        return this.appInfo;
    }

    /**
     * The id of this installation of the client, kept in the client's store so that it outlives
     * the process; it is made on first use.
     */
    public final synchronized String getInstallationId() {
        KeyValueStorage store = this.storage.getClient();
        String id = store.get("installation_id");
        if (id == null) {
            id = UUID.randomUUID().toString();
            store.put("installation_id", id);
        }
        return id;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final boolean isConnected() {
        return this.connected;
    }

    public final boolean isActive() {
        return isConnected();
    }

    final ItemIndexer getBase() {
        return this.router;
    }

    final ItemIndexer getTaskTimeout() {
        return this.router;
    }

    final ServiceRegistry getServiceRegistry() {
        return this.serviceRegistry;
    }

    final AuthFlow getBackend() {
        return this.backend;
    }

    public final MessageListener3 getMessageListener() {
        return this.messageListener;
    }

    /** Reads the encrypted payload of an authentication push. */
    public final app.auth.sdk.PayloadParser getSessionState() {
        return this.payloadParser;
    }

    final MessageListener3 getDeviceContext() {
        return getMessageListener();
    }

    /** The session serving the service with this id (its base URL), or null. */
    final synchronized SessionManager lookupSource(String key) {
        return (SessionManager) this.sources.get(key);
    }

    public final SessionManager getService(String serviceName) {
        return lookupSource(serviceName);
    }

    public final SessionManager getSession(String name) {
        return lookupSource(name);
    }

    /**
     * The first step of a session's login chain: it asks the client's channel where the service
     * with this id (the session's base URL) is served, and ends with that server's config as its
     * data (onMessage).
     */
    final EnvelopeWriter createChain(final String baseUrl) {
        return new EnvelopeWriter() {
            @Override
            final void execute() {
                CacheRow service = new CacheRow();
                service.key = baseUrl;
                append(new CacheRowHandler(ClientSession.this, service));
            }
        };
    }

    /**
     * Moves the client's connection to the given state: connecting runs each session's login
     * chain, disconnecting shuts their routers and drops the biometric request waiting on the
     * app. The callback, when given, is told once the move is made.
     */
    final void transition(app.auth.sdk.ConnectionContract.State target, app.auth.sdk.ConnectionContract.Event event, app.auth.sdk.SdkCallback callback) {
        List current;
        synchronized (this) {
            this.state = target;
            current = new ArrayList(this.sources.values());
        }
        if (target == app.auth.sdk.ConnectionContract.State.CONNECTING) {
            this.connected = true;
            for (Iterator i = current.iterator(); i.hasNext(); ) {
                ((SessionManager) i.next()).buildLoginChain().run();
            }
            notifyListeners();
        } else if (target == app.auth.sdk.ConnectionContract.State.DISCONNECTING) {
            this.connected = false;
            for (Iterator i = current.iterator(); i.hasNext(); ) {
                ((SessionManager) i.next()).shutdownRouter();
            }
            this.channelHandler.stop();
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** Connects the client, then tells the callback (which may be null). */
    public final void submit(app.auth.sdk.SdkCallback callback) {
        transition(app.auth.sdk.ConnectionContract.State.CONNECTING, app.auth.sdk.ConnectionContract.Event.CONNECT_CALLED, callback);
    }

    public final void stop() {
        transition(app.auth.sdk.ConnectionContract.State.DISCONNECTING, app.auth.sdk.ConnectionContract.Event.DISCONNECT_CALLED, null);
    }

    /** The callback is told each time the client connects. */
    public final synchronized void addEventListener(app.auth.sdk.SdkCallback callback) {
        this.eventListeners.add(callback);
    }

    private void notifyListeners() {
        List current;
        synchronized (this) {
            current = new ArrayList(this.eventListeners);
        }
        for (Iterator i = current.iterator(); i.hasNext(); ) {
            final app.auth.sdk.SdkCallback callback = (app.auth.sdk.SdkCallback) i.next();
            this.mainExecutor.execute(new Runnable() {
                @Override
                public final void run() {
                    callback.onSuccess();
                }
            });
        }
    }

    /**
     * The app's answer goes through the biometric channel, which has a request that needs the
     * biometric factor signed first and hands every answer on to the auth flow.
     */
    public final void sendAuthAnswer(CallRequest request, app.auth.sdk.Challenge callback) {
        this.channelHandler.dispatch(request, callback, this.backend, this.certificateRequester);
    }

    final void submitAnswer(CallRequest request, app.auth.sdk.Challenge callback) {
        sendAuthAnswer(request, callback);
    }

    /**
     * Builds the answer to an offline auth from the offline auth last received; the app is given
     * it Base64-encoded (URL-safe, no wrapping), the form offline payloads arrive in.
     */
    public final void processOfflineAuthAnswer(ChallengeImpl challenge, app.auth.sdk.OfflineAnswerCallback callback) {
        app.auth.sdk.ClientConfig service = new SecureDataSession(lookupSource(challenge.getDescription()));
        ClientRequest request;
        try {
            request = this.offlineAuthService.create(challenge);
        } catch (Exception e) {
            if (!(e instanceof OfflineAuthException)) {
                throw e;
            }
            callback.onError(service, app.auth.sdk.AuthStatus.SDK_NO_DATA);
            return;
        }
        final String value = Base64.encodeToString(request.toByteArray(), 10);
        callback.onSuccess(service, new app.auth.sdk.OfflineAuthResult() {
            @Override
            public String getValue() {
                return value;
            }

            @Override
            public boolean isPinRequired() {
                return false;
            }

            @Override
            public String getValue(String pin) {
                return value;
            }

            /** The answer code does not change. */
            @Override
            public int getTimeStep() {
                return -1;
            }
        });
    }

    /** Every message a session receives is read here first, for the client's own messages. */
    final void dispatch(Object message) {
        if (message instanceof Vector) {
            accepts((Vector) message);
        }
    }

    @Override
    public final boolean accepts(Vector vector) {
        return MessageDispatcher.dispatch(this, vector);
    }

    /** A service has an authentication waiting: the auth flow starts a session for it. */
    @Override
    public final void onRequest(AttestationInfo info) {
        this.backend.onEvent(new AuthFlow.SessionEvent(info));
    }

    /** The registered services changed; the update carries nothing the client reads. */
    @Override
    public final void onResponse(ItemHolder options) {
    }

    /**
     * Where a service is served: the requests waiting for it (CacheRowHandler, keyed by its class
     * name and the service id) end with the server's config.
     */
    @Override
    public final void onMessage(CacheRow serviceInfo) {
        ServerConfig serverConfig = new ServerConfig();
        serverConfig.host = serviceInfo.source;
        serverConfig.port = serviceInfo.rank;
        serverConfig.baseUrl = serviceInfo.key;
        List waiting = this.router.cancelOperations(CacheRowHandler.CLASS_NAME + "," + serviceInfo.key);
        for (Iterator i = waiting.iterator(); i.hasNext(); ) {
            BaseProcessor request = (BaseProcessor) i.next();
            request.setData(serverConfig);
            request.complete();
        }
    }

    /** The handshake was answered: the client is connected. */
    @Override
    public final void onClosed() {
        this.connected = true;
        notifyListeners();
    }

    @Override
    public final Object matchFirst(Integer key, String name) {
        return null;
    }

    @Override
    public final Object matchSecond(Integer key, String name, String value) {
        return null;
    }

    @Override
    public final Object matchAll() {
        return null;
    }
}
