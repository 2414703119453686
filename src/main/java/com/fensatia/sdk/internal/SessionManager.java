/*
 * Coordinates one client's authentication session. It owns a socket-backed operation queue,
 * several stores keyed by base URL, and an integer stage (values 0 through 5) that setState lets
 * move only forward or back to 0. buildLoginChain builds a sequence of guarded steps: registration
 * over an esocket endpoint, token handling, recording the server version, authorization, an
 * optional session close, a key provider and a final stage advance. Each step's condition reads
 * the registration flag, the stage, and version thresholds read back from the policy store. Entry
 * points such as dispatchRequest and signup check connectivity first and fail with a status, or
 * run that chain and then their own task. The nested queue ties the stage to socket events:
 * connecting releases parked steps and queued operations, while disconnecting or closing clears
 * endpoints and lowers the stage.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class SessionManager {

	// Call counters; several branches below depend on their parity.
	private static int guardA;
	private static int guardB = 1;
	/**
	 * Current login stage. It is changed only through setState, so it can advance or return to 0.
	 * Socket callbacks and the chain steps in buildLoginChain set values 1 through 5.
	 */
	private final AtomicInteger state = new AtomicInteger(0);
	/**
	 * Registration steps parked until the socket connects. ManagedQueue.onConnected completes and
	 * removes each one.
	 */
	private final List pendingTasks = new ArrayList<>();
	/**
	 * Operations queued by buildLoginChain. ManagedQueue.onConnected runs and removes each one.
	 */
	private final List activeOperations = new ArrayList<>();
	/**
	 * Host, port, token, base URL and connection id. It is not final because a registration step's
	 * data or setConnection can replace it, and most store lookups key on its baseUrl.
	 */
	private ServerConfig connection;
	private final boolean offline;
	/**
	 * Registration flag returned by isConnected. The constructor derives it and setConnected
	 * overwrites it; the socket callbacks in ManagedQueue never touch it.
	 */
	private boolean connected;
	private final ClientSession client;
	/**
	 * Handed to the fetcher in handleUnregister when registered.
	 */
	private final app.auth.sdk.Outcome errorSink;
	private final ExtendedRequest pipe;
	private final KeyStore2 keyStore;
	private final SecureStore tokenStore;
	private final CacheStore setStore;
	private final OperationCallback mirror;
	private final RequestCallbacks factory;
	private final HandlerChain operationRunner;
	private final SessionInfoTask dispatcher;
	/**
	 * Built as a ManagedQueue, so its connect, disconnect and close callbacks drive the stage.
	 */
	private OperationManager router;
	/**
	 * Version string per base URL, written by the login chain and read by every version-threshold
	 * check here.
	 */
	private final KeyValueStorage policyStore;
	private final SessionBridge sessionBridge;
	/**
	 * Certificate source that supplies the key record and certificate bytes for createSnapshot.
	 * The same object is also given to the router.
	 */
	private final CertificateSource eventBus;
	/**
	 * Credential access that checkAuthorized and isAwaitingConfirmation match against and
	 * persistKey clears.
	 */
	private final StorageAccess channel;
	/**
	 * Signature entries queried by the provider step's condition and removed by storeSignature.
	 */
	private final KeyValueStore signatureVerifier;

	SessionManager(ClientSession clientSession, TransportProvider transportProvider, Transport storageProvider, ServerConfig serverConfig, CertificateSource certificateSource, EncryptionProvider encryptionProvider, CertificateRequester routerListener, SecurityCheckManager securityCheckManager, app.auth.sdk.AppContext stateListener, MessageBuilder deviceInfoProvider, IdentityProvider sessionEventHandler, app.auth.sdk.Outcome errorListener, SecureKeyProvider inboundHandler, ExtendedRequest extendedRequest, AppInfoProvider outboundHandler, ServiceContainer handlerRegistry, boolean offline, RequestCallbacks componentFactory) {
		this.connection = serverConfig;
		this.offline = offline;
		// Counts as registered when a host is configured or the manager is offline. For example, a
		// blank host with offline false starts unregistered, so dispatchRequest fails with
		// SERVICE_UNREGISTERED until setConnected(true).
		this.connected = !app.support.StringUtils.isNullOrBlank(serverConfig.host) || offline;
		this.client = clientSession;
		this.errorSink = errorListener;
		this.pipe = extendedRequest;
		this.keyStore = storageProvider.getNetwork();
		this.tokenStore = storageProvider.getLogger();
		this.setStore = storageProvider.getStorage();
		this.mirror = storageProvider.getTransport();
		this.factory = componentFactory;
		// createRunner reads mirror, factory and pipe, so this call must stay after those three
		// assignments.
		this.operationRunner = createRunner(handlerRegistry);
		ClientSessionAdapter sessionAdapter = new ClientSessionAdapter(clientSession);
		// The event handler needs operationRunner, so it is built after it. The router below then
		// takes this dispatcher as its message handler.
		this.dispatcher = new SessionInfoTask(new SessionEventHandler(this, deviceInfoProvider, extendedRequest, this.keyStore, this.tokenStore, this.setStore, storageProvider.getClock(), handlerRegistry, this.operationRunner, clientSession.getDeviceContext(), sessionAdapter, storageProvider.getPreferences(), storageProvider.getClient()), securityCheckManager, sessionEventHandler, inboundHandler, stateListener, outboundHandler);
		this.router = new ManagedQueue(transportProvider, this.dispatcher, encryptionProvider, certificateSource, routerListener);
		this.policyStore = storageProvider.getClient();
		DelegatingRequest callbackAdapter = new DelegatingRequest(this);
		// getBaseUrl reads connection, assigned first, and policyStore is set on the line before,
		// so the bridge sees both.
		this.sessionBridge = new SessionBridge(getBaseUrl(), this.policyStore, this.tokenStore, this.setStore, callbackAdapter, clientSession);
		this.eventBus = certificateSource;
		this.channel = createStorageAccess(storageProvider.getPreferences(), storageProvider.getNetwork());
		this.signatureVerifier = createSignatureRegistry(storageProvider.getPreferences());
	}

	/**
	 * Builds an operation session whose rule evaluator works on the item store with fresh ids, the
	 * system clock and the current base URL. buildLoginChain queues it to run once the socket
	 * connects.
	 */
	private OperationSession createOperation() {
		RuleEvaluator tracker = new RuleEvaluator(this.mirror, new IdGenerator(), new SystemClock2(), this.connection.baseUrl);
		OperationSession operation = new OperationSession(this.operationRunner, tracker);
		int step = guardA + 41;
		guardB = step % 128;
		if ((step % 2 == 0 ? 31 : 16) != 31) {
			return operation;
		}
		int trap = 18 / 0;
		return operation;
	}

	/**
	 * Picks how keys are requested from the version stored for the base URL. At 1.4 or above it
	 * sends the whole set of keys held in setStore for that URL. Below that it sends the single
	 * value loaded from tokenStore.
	 */
	private ChannelTask createProvider() {
		if (new Version(this.policyStore.get(getBaseUrl())).isAtLeast(new Version("1.4"))) {
			UniqueSet keySetRequest = new UniqueSet();
			keySetRequest.items = new HashSet<>(this.setStore.getKeys(getBaseUrl()));
			return new SessionOperation(this, keySetRequest);
		}
		CacheEntry keyRequest = new CacheEntry();
		keyRequest.name = this.tokenStore.loadValue(getBaseUrl());
		KeyProvider keyProvider = new KeyProvider(this, keyRequest);
		int step = guardA + 47;
		guardB = step % 128;
		int parity = step % 2;
		return keyProvider;
	}

	/**
	 * True only when registered, the stage is still below 3 or 4 (the threshold is picked by the
	 * call counters), and the credential store matches the base URL with the device id from the
	 * current token. Every other path returns false.
	 */
	private boolean checkAuthorized() {
		String baseUrl = getBaseUrl();
		String deviceId = getCurrentDeviceId();
		boolean active = isConnected();
		int one = 1;
		if ((active ? 0 : 1) == 0) {
			int step = guardA + 1;
			guardB = step % 128;
			if ((step % 2 == 0 ? (allowsStep(4) ? 72 : 14) != 14 : allowsStep(3)) && (this.channel.matches(baseUrl, deviceId) ? 0 : 1) == 0) {
				int next = guardB + 41;
				guardA = next % 128;
				int parity = next % 2;
				return true;
			}
		}
		int step = guardB + 85;
		guardA = step % 128;
		if ((step % 2 != 0 ? 0 : one) != 0) {
			return false;
		}
		int trap = 21 / 0;
		return false;
	}

	/**
	 * True when registered, the stage is exactly 3, and the stored credential does not match the
	 * base URL and current device id. The refresh step's condition uses this to decide whether to
	 * close the session.
	 */
	private boolean isAwaitingConfirmation() {
		int step = guardB + 91;
		guardA = step % 128;
		int parity = step % 2;
		String baseUrl = getBaseUrl();
		String deviceId = getCurrentDeviceId();
		if (isConnected()) {
			int next = guardA + 115;
			guardB = next % 128;
			if ((next % 2 == 0 ? 0 : 1) != 1) {
				isFinished();
				throw null;
			}
			if (isFinished() && !this.channel.matches(baseUrl, deviceId)) {
				int last = guardB + 21;
				guardA = last % 128;
				if ((last % 2 != 0 ? 1 : 0) != 0) {
					int trap = 21 / 0;
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Reads the otp hash of the dispatcher's current token. A missing token or hash yields an
	 * empty string rather than null, so channel.matches always gets a string.
	 */
	private String getCurrentDeviceId() {
		int step = guardA + 53;
		guardB = step % 128;
		int parity = step % 2;
		Token details = this.dispatcher.getKeyInfo().getToken();
		int one = 1;
		if ((details != null ? 1 : 0) != 0) {
			int counter = guardA;
			int next = counter + 95;
			guardB = next % 128;
			int nextParity = next % 2;
			String deviceId = details.otpHash;
			if (nextParity == 0) {
				throw null;
			}
			if ((deviceId != null ? 0 : one) == 0) {
				counter += 57;
				guardB = counter % 128;
				int lastParity = counter % 2;
				return deviceId;
			}
		}
		return "";
	}

	/**
	 * Parses the version recorded for the given base URL in policyStore. The login chain's version
	 * step is what writes that value.
	 */
	private Version wrapValue(String baseUrl) {
		Version version = new Version(this.policyStore.get(baseUrl));
		int step = guardA + 21;
		guardB = step % 128;
		int parity = step % 2;
		return version;
	}

	/**
	 * Builds the handler chain shared by the session event handler and getOperationRunner. It
	 * reads fields already assigned in the constructor.
	 */
	private HandlerChain createRunner(ServiceContainer handlerRegistry) {
		int step = guardA + 53;
		guardB = step % 128;
		if ((step % 2 == 0 ? 1 : 0) == 1) {
			HandlerChainFactory.create(this, handlerRegistry, this.mirror, this.factory, this.pipe);
			throw null;
		}
		HandlerChain chain = HandlerChainFactory.create(this, handlerRegistry, this.mirror, this.factory, this.pipe);
		int next = guardA + 43;
		guardB = next % 128;
		int parity = next % 2;
		return chain;
	}

	/**
	 * Layers a stored-value checker over the preference storage, a signature store over that, and
	 * a reporter over both. The result backs the signature lookups and removals in this class.
	 */
	private static KeyValueStore createSignatureRegistry(MessageBroker secureStorage) {
		StoredValueChecker reader = new StoredValueChecker(secureStorage);
		SignatureStore signatureStore = new SignatureStore(reader);
		CertPinReporter registry = new CertPinReporter(signatureStore, secureStorage);
		int step = guardB + 97;
		guardA = step % 128;
		if ((step % 2 != 0 ? 4 : 40) != 40) {
			throw null;
		}
		return registry;
	}

	/**
	 * Builds the credential access from a stored-value checker, a fresh expiry clock and the
	 * network key store. The same preference storage is passed to both the checker and the outer
	 * handler.
	 */
	private static StorageAccess createStorageAccess(MessageBroker secureStorage, KeyStore2 keyStore) {
		StoredValueChecker reader = new StoredValueChecker(secureStorage);
		ExpiryClock materialFactory = new ExpiryClock();
		ExpiryChecker materialStore = new ExpiryChecker(reader, materialFactory, keyStore);
		OtpCredentialHandler storageAccess = new OtpCredentialHandler(materialStore, secureStorage);
		int step = guardA + 3;
		guardB = step % 128;
		if ((step % 2 == 0 ? 0 : 1) != 1) {
			throw null;
		}
		return storageAccess;
	}

	/**
	 * Decides whether the stage may move to target. Target 0 is allowed from any non-zero stage;
	 * any other target is allowed only when it is above the current stage. With the stage at 2,
	 * targets 0 and 3 pass while 1 and 2 fail; with the stage at 0, target 0 fails.
	 */
	private boolean allowsStep(int target) {
		int current = this.state.get();
		if (target == 0) {
			int next = guardA + 17;
			guardB = next % 128;
			int parity = next % 2;
			if ((current == 0 ? 0 : 1) == 1) {
				return true;
			}
		}
		if ((target > current ? 25 : 19) == 19) {
			int next = guardA + 49;
			guardB = next % 128;
			int parity = next % 2;
			return false;
		}
		return true;
	}

	/**
	 * True when the stored version for the base URL reaches Feature.REGISTRATION. This gates the
	 * authorization and refresh steps and persistKey.
	 */
	private boolean matchesPrimaryRule(String baseUrl) {
		int step = guardA + 71;
		guardB = step % 128;
		int parity = step % 2;
		boolean matches = wrapValue(baseUrl).isAtLeast(Feature.REGISTRATION);
		int next = guardB + 43;
		guardA = next % 128;
		if ((next % 2 != 0 ? 1 : 76) != 76) {
			throw null;
		}
		return matches;
	}

	/**
	 * Key from the certificate source's current record, or an empty string when there is no
	 * record.
	 */
	private String getCurrentKey() {
		int step = guardB + 15;
		guardA = step % 128;
		KeyRecord keyRecord;
		if ((step % 2 != 0 ? 90 : 17) != 17) {
			keyRecord = this.eventBus.getKeyRecord();
			int trap = 82 / 0;
			if ((keyRecord == null ? 53 : 71) == 71) {
				return keyRecord.key;
			}
		} else {
			keyRecord = this.eventBus.getKeyRecord();
			if ((keyRecord == null ? 22 : 88) == 88) {
				return keyRecord.key;
			}
		}
		int next = guardA + 103;
		guardB = next % 128;
		if (next % 2 == 0) {
			int trap = 54 / 0;
		}
		return "";
	}

	/**
	 * Step that opens the socket. Its condition, allowsStep(1), passes only at stage 0, so
	 * registration runs once until the stage drops back to 0.
	 */
	private EnvelopeWriter scheduleRegistration() {
		EnvelopeWriter writer = new EnvelopeWriter() {

			private static int guardA;
			private static int guardB = 1;

			@Override
			final void execute() {
				int step = guardB + 75;
				guardA = step % 128;
				int parity = step % 2;
				// Parked before connecting so that onConnected completes this step once the socket
				// is up, instead of completing it here.
				SessionManager.this.pendingTasks.add(this);
				// An earlier step may hand over a replacement server configuration, which
				// overrides the stored one before the host check.
				Object received = data;
				if (received != null) {
					SessionManager.this.connection = (ServerConfig) received;
				}
				// With a blank host there is nothing to connect to, so the step fails with
				// SERVICE_UNAVAILABLE and the router is not started.
				if ((app.support.StringUtils.isNullOrBlank(SessionManager.this.connection.host) ? 8 : 95) != 95) {
					int next = guardA + 23;
					guardB = next % 128;
					if ((next % 2 == 0 ? 2 : 99) != 99) {
						fail(app.auth.sdk.AuthStatus.SERVICE_UNAVAILABLE);
						throw null;
					}
					fail(app.auth.sdk.AuthStatus.SERVICE_UNAVAILABLE);
					int last = guardA + 71;
					guardB = last % 128;
					int lastParity = last % 2;
					return;
				}
				AbstractChannel socketClient = SessionManager.this.router;
				String endpoint = new StringBuilder("esocket://").append(SessionManager.this.connection.host).append(":")
						.append(SessionManager.this.connection.port).toString();
				socketClient.endpoints.addElement(endpoint);
				// The token and endpoint are both in place before start, which receives this step
				// as its callback.
				SessionManager.this.router.connectionToken = SessionManager.this.connection.token;
				SessionManager.this.router.start(this);
			}
		}.when(new StepCondition() {

			private static int guardA;
			private static int guardB = 1;

			@Override
			public final boolean test() {
				int step = guardA + 65;
				guardB = step % 128;
				int parity = step % 2;
				boolean allowed = SessionManager.this.allowsStep(1);
				int next = guardB + 65;
				guardA = next % 128;
				int nextParity = next % 2;
				return allowed;
			}
		}).done();
		int step = guardA + 43;
		guardB = step % 128;
		int parity = step % 2;
		return writer;
	}

	/**
	 * Parses the certificate bytes from the certificate source. Missing bytes give an empty list
	 * without attempting a parse.
	 */
	private List loadCertificates() {
		int step = guardB + 19;
		guardA = step % 128;
		int parity = step % 2;
		byte[] encoded = this.eventBus.getCertificateBytes();
		if ((encoded != null ? 72 : 69) != 72) {
			return Collections.emptyList();
		}
		int next = guardB + 123;
		guardA = next % 128;
		if ((next % 2 != 0 ? 1 : 0) != 0) {
			CertificateUtils.parseCertificates(encoded);
			throw null;
		}
		return CertificateUtils.parseCertificates(encoded);
	}

	/**
	 * True only at stage 3, the value set by the chain's authorization step.
	 */
	private boolean isFinished() {
		if ((3 == this.state.get() ? 17 : 35) != 35) {
			int step = guardA + 29;
			guardB = step % 128;
			int parity = step % 2;
			return true;
		}
		int step = guardA + 117;
		guardB = step % 128;
		if ((step % 2 == 0 ? 89 : 67) != 67) {
			throw null;
		}
		return false;
	}

	/**
	 * Step that closes the dispatcher's session. The login chain runs it only when a confirmation
	 * is pending.
	 */
	private EnvelopeWriter createRefreshTask() {
		EnvelopeWriter task = new EnvelopeWriter() {

			private static int guardA;
			private static int guardB = 1;

			@Override
			final void execute() {
				int step = guardB + 85;
				guardA = step % 128;
				int parity = step % 2;
				SessionManager.this.resetSession();
				int next = guardB + 19;
				guardA = next % 128;
				if ((next % 2 != 0 ? 0 : 1) != 1) {
					throw null;
				}
			}
		};
		int step = guardB + 31;
		guardA = step % 128;
		if ((step % 2 != 0 ? 1 : 0) != 0) {
			throw null;
		}
		return task;
	}

	private void resetSession() {
		int step = guardA + 97;
		guardB = step % 128;
		int parity = step % 2;
		this.dispatcher.closeSession();
		int next = guardA + 47;
		guardB = next % 128;
		int nextParity = next % 2;
	}

	/**
	 * Applies target only when allowsStep accepts it and ignores it otherwise. For example,
	 * setState(1) at stage 3 leaves the stage at 3, while setState(0) at stage 3 resets it.
	 */
	private void setState(int target) {
		int step = guardA + 5;
		guardB = step % 128;
		int parity = step % 2;
		if ((allowsStep(target) ? 99 : 39) != 39) {
			int next = guardA + 63;
			guardB = next % 128;
			int nextParity = next % 2;
			this.state.set(target);
		}
	}

	/**
	 * True when the stored version reaches Feature.CERT_PINS. This gates the signature check in
	 * the provider step and storeSignature.
	 */
	private boolean matchesSecondaryRule(String baseUrl) {
		int step = guardA + 53;
		guardB = step % 128;
		int parity = step % 2;
		boolean matches = wrapValue(baseUrl).isAtLeast(Feature.CERT_PINS);
		int next = guardB + 87;
		guardA = next % 128;
		int nextParity = next % 2;
		return matches;
	}

	/**
	 * Cert pins hash of the current token, or an empty string when the token or hash is missing.
	 */
	private String getSigningId() {
		Token details = this.dispatcher.getKeyInfo().getToken();
		if (details != null) {
			int counter = guardA;
			int step = counter + 79;
			guardB = step % 128;
			int parity = step % 2;
			String signingId = details.certPinsHash;
			if ((signingId != null ? 0 : 1) != 1) {
				counter += 121;
				guardB = counter % 128;
				if ((counter % 2 == 0 ? 63 : 83) != 83) {
					throw null;
				}
				return signingId;
			}
		}
		return "";
	}

	/**
	 * Returns the configured connection id, mapping null or blank to an empty string.
	 */
	final String getConnectionId() {
		int step = guardB + 29;
		guardA = step % 128;
		int parity = step % 2;
		if ((app.support.StringUtils.isNullOrBlank(this.connection.connectionId) ? 0 : 1) != 1) {
			return "";
		}
		String connectionId = this.connection.connectionId;
		int next = guardB + 115;
		guardA = next % 128;
		if ((next % 2 != 0 ? 79 : 37) == 79) {
			throw null;
		}
		return connectionId;
	}

	/**
	 * Removes the signature entry for baseUrl, but only when that URL's stored version reaches the
	 * cert-pins threshold. Below it, nothing changes.
	 */
	final void storeSignature(String baseUrl) {
		int step = guardA + 115;
		guardB = step % 128;
		int parity = step % 2;
		if ((matchesSecondaryRule(baseUrl) ? 1 : 0) == 1) {
			int next = guardA + 97;
			guardB = next % 128;
			int nextParity = next % 2;
			this.signatureVerifier.removeKey(baseUrl);
			int last = guardB + 63;
			guardA = last % 128;
			int lastParity = last % 2;
		}
	}

	final HandlerChain getOperationRunner() {
		int step = guardA + 99;
		int counter = step % 128;
		guardB = counter;
		if ((step % 2 == 0 ? 2 : 72) != 72) {
			throw null;
		}
		HandlerChain runner = this.operationRunner;
		counter += 53;
		guardA = counter % 128;
		if ((counter % 2 != 0 ? 1 : 0) != 0) {
			int trap = 21 / 0;
		}
		return runner;
	}

	/**
	 * The client the session belongs to, with the services its sessions share.
	 */
	final ClientSession getServices() {
		return this.client;
	}

	/**
	 * The session's store of synced items (call-to-action and the other kinds), by kind and key.
	 */
	final OperationCallback getItemStore() {
		return this.mirror;
	}

	final AuthFlow getBackend() {
		int step = guardA + 51;
		guardB = step % 128;
		if ((step % 2 == 0 ? 0 : 1) != 1) {
			this.client.getBackend();
			throw null;
		}
		return this.client.getBackend();
	}

	/**
	 * Exposes the session info task built in the constructor, typed as a ChannelContext.
	 */
	final ChannelContext getDispatcher() {
		int counter = guardB;
		int step = counter + 3;
		guardA = step % 128;
		int parity = step % 2;
		SessionInfoTask sessionInfoTask = this.dispatcher;
		int next = counter + 11;
		guardA = next % 128;
		if ((next % 2 != 0 ? 63 : 56) != 56) {
			throw null;
		}
		return sessionInfoTask;
	}

	/**
	 * Base URL of the current connection. It is the key for the per-server store lookups made in
	 * this class, so replacing connection redirects all of them.
	 */
	public final String getBaseUrl() {
		int counter = guardB;
		int step = counter + 89;
		guardA = step % 128;
		String baseUrl;
		if ((step % 2 != 0 ? 1 : 0) != 0) {
			baseUrl = this.connection.baseUrl;
			int trap = 3 / 0;
		} else {
			baseUrl = this.connection.baseUrl;
		}
		counter += 67;
		guardA = counter % 128;
		int parity = counter % 2;
		return baseUrl;
	}

	/**
	 * Disconnects and shuts down the socket queue when the stage check passes and a router exists.
	 * The stage itself is not changed here.
	 */
	final void shutdownRouter() {
		int step = guardB + 89;
		guardA = step % 128;
		int parity = step % 2;
		int one = 1;
		if ((parity != 0 ? 0 : 1) != 0 ? allowsStep(0) : allowsStep(1)) {
			AbstractChannel socketClient = this.router;
			if ((socketClient != null ? 25 : 60) != 60) {
				int next = guardA + 57;
				guardB = next % 128;
				int marker = next % 2 == 0 ? 54 : 68;
				socketClient.disconnect();
				this.router.shutdown();
				if (marker != 68) {
					int trap = 97 / 0;
				}
			}
		}
		int last = guardA + 41;
		guardB = last % 128;
		if ((last % 2 != 0 ? 0 : one) != 0) {
			throw null;
		}
	}

	/** The session's OTP source, made from the generator stored for its base URL. */
	final void requestOtp(app.auth.sdk.PinSource callback) {
		// Hands the callback a data session and a pin provider at once, with no connectivity
		// check.
		callback.onSuccess(new SecureDataSession(this), new OtpPinProvider(this, callback, this.pipe, this.keyStore));
	}

	/**
	 * Combines the payload with the session key stored for the base URL via XorUtil.xor. It then
	 * starts dispatch through an OtpProvider bound to a new data session.
	 */
	final void requestData(byte[] payload, app.auth.sdk.PinSource callback) {
		SecureDataSession owner = new SecureDataSession(this);
		byte[] transformed = XorUtil.xor(payload, this.keyStore.fetch(getBaseUrl()).sessionKey);
		new OtpProvider(owner, callback, this.pipe, this.keyStore, transformed).dispatchOtp();
		int step = guardA + 91;
		guardB = step % 128;
		if ((step % 2 == 0 ? 33 : 97) != 97) {
			int trap = 69 / 0;
		}
	}

	/**
	 * Completes only the first operation the router returns for key. An empty result yields null.
	 * A first operation that is already done raises IllegalArgumentException, whose message points
	 * callers to the grouped completion path.
	 */
	final BaseProcessor getSingleOperation(Object key) {
		int step = guardB + 61;
		guardA = step % 128;
		int parity = step % 2;
		List operations = this.router.cancelOperations(key);
		if ((operations.size() == 0 ? 0 : 1) != 1) {
			int next = guardB + 13;
			guardA = next % 128;
			if ((next % 2 != 0 ? 8 : 83) == 8) {
				throw null;
			}
			return null;
		}
		BaseProcessor operation = (BaseProcessor) operations.get(0);
		if (operation.isDone()) {
			throw new IllegalArgumentException("This type of Operation should always call completeGroupedOperation()");
		}
		operation.complete();
		return operation;
	}

	/**
	 * Assembles the login sequence as writers, each followed by the condition that gates it. The
	 * sequence is returned unrun so the caller can append its own task and run it.
	 */
	final EnvelopeWriter buildLoginChain() {
		// Captured once at build time: true while the stage is below 2. The refresh step's
		// condition reads it, so it sees the stage as it was before the chain ran, not the stage
		// at that point.
		boolean allowed = allowsStep(2);
		// Queued for onConnected, so this operation runs only after the socket connects.
		this.activeOperations.add(createOperation());
		EnvelopeWriter chain = this.client.createChain(this.connection.baseUrl).when(new StepCondition() {

			private static int guardA;
			private static int guardB = 1;

			@Override
			public final boolean test() {
				// Passes when no host is set or the manager is offline. A set host while online
				// makes it false.
				if (!app.support.StringUtils.isNullOrBlank(SessionManager.this.connection.host)) {
					int step = guardA + 79;
					guardB = step % 128;
					if (step % 2 == 0) {
						throw null;
					}
					if ((SessionManager.this.offline ? 40 : 78) != 40) {
						int next = guardB + 105;
						guardA = next % 128;
						if ((next % 2 != 0 ? 39 : 83) != 83) {
							throw null;
						}
						return false;
					}
				}
				return true;
			}
		}).then(scheduleRegistration()).then(new TokenAdapter(this)).when(new StepCondition() {

			private static int guardA;
			private static int guardB = 1;

			@Override
			public final boolean test() {
				// Gates the token step so it runs only while the stage is below 2.
				int step = guardA + 15;
				guardB = step % 128;
				int parity = step % 2;
				boolean allowedNow = SessionManager.this.allowsStep(2);
				int next = guardA + 107;
				guardB = next % 128;
				if ((next % 2 == 0 ? 16 : 88) != 88) {
					throw null;
				}
				return allowedNow;
			}
		}).then(new EnvelopeWriter() {

			private static int guardA;
			private static int guardB = 1;

			@Override
			final void execute() {
				// Records the dispatcher's session key as the version string for the base URL, or
				// 0.0 when the dispatcher is inactive. The rule checks and createProvider later
				// compare against this value. Either way, the step then moves the stage to 2.
				int step = guardA + 67;
				guardB = step % 128;
				int marker = step % 2 == 0 ? 20 : 53;
				int zero = 0;
				String version;
				if (marker != 20) {
					if ((!SessionManager.this.dispatcher.isActive() ? 1 : zero) != 0) {
						version = "0.0";
						SessionManager.this.policyStore.put(SessionManager.this.getBaseUrl(), version);
						SessionManager.this.setState(2);
						return;
					}
				} else {
					boolean enabled = SessionManager.this.dispatcher.isActive();
					int trap = 54 / 0;
					if (!enabled) {
						version = "0.0";
						SessionManager.this.policyStore.put(SessionManager.this.getBaseUrl(), version);
						SessionManager.this.setState(2);
						return;
					}
				}
				version = SessionManager.this.dispatcher.getSessionKey().toString();
				int next = guardB + 15;
				guardA = next % 128;
				int nextParity = next % 2;
				SessionManager.this.policyStore.put(SessionManager.this.getBaseUrl(), version);
				SessionManager.this.setState(2);
			}
		}).then(new EnumTypeHolder(this)).when(new StepCondition() {

			private static int guardA;
			private static int guardB = 1;

			@Override
			public final boolean test() {
				// At or above the registration version the step needs checkAuthorized. Below it,
				// being registered with the stage below 3 is enough.
				int step = guardA + 33;
				guardB = step % 128;
				int parity = step % 2;
				String baseUrl = SessionManager.this.getBaseUrl();
				if ((SessionManager.this.matchesPrimaryRule(baseUrl) ? 1 : 0) != 0) {
					int next = guardA + 75;
					guardB = next % 128;
					int nextParity = next % 2;
					return SessionManager.this.checkAuthorized();
				}
				return (SessionManager.this.isConnected() ? 1 : 10) != 10 && SessionManager.this.allowsStep(3);
			}
		}).then(new EnvelopeWriter() {

			private static int guardA;
			private static int guardB = 1;

			@Override
			final void execute() {
				int step = guardA + 5;
				guardB = step % 128;
				int parity = step % 2;
				// Stage 3 is what isFinished and isAwaitingConfirmation test for.
				SessionManager.this.setState(3);
				int next = guardB + 91;
				guardA = next % 128;
				int nextParity = next % 2;
			}
		}).when(new StepCondition() {

			private static int guardA;
			private static int guardB = 1;

			@Override
			public final boolean test() {
				// The stage-3 step runs only while registered.
				int step = guardA + 17;
				guardB = step % 128;
				int parity = step % 2;
				boolean active = SessionManager.this.isConnected();
				int next = guardA + 21;
				guardB = next % 128;
				int nextParity = next % 2;
				return active;
			}
		}).then(createRefreshTask()).when(new StepCondition() {

			private static int guardA;
			private static int guardB = 1;

			@Override
			public final boolean test() {
				// Closes the session only when the version reaches the registration threshold, the
				// stage was below 2 when the chain was built, and isAwaitingConfirmation holds.
				int step = guardA + 3;
				guardB = step % 128;
				if ((step % 2 == 0 ? 57 : 99) != 57) {
					String baseUrl = SessionManager.this.getBaseUrl();
					if (!SessionManager.this.matchesPrimaryRule(baseUrl)) {
						return false;
					}
				} else {
					String baseUrl = SessionManager.this.getBaseUrl();
					boolean matches = SessionManager.this.matchesPrimaryRule(baseUrl);
					int trap = 50 / 0;
					if ((matches ? 4 : 83) != 4) {
						return false;
					}
				}
				if ((allowed ? 1 : 0) != 1 || !SessionManager.this.isAwaitingConfirmation()) {
					return false;
				}
				int next = guardB + 79;
				guardA = next % 128;
				if (next % 2 != 0) {
					throw null;
				}
				return true;
			}
		}).then(new AbstractEnvelopeWriter() {

			private static int guardA;
			private static int guardB = 1;

			@Override
			final EnvelopeWriter createWriter() {
				int step = guardA + 109;
				guardB = step % 128;
				if ((step % 2 == 0 ? 1 : 0) != 0) {
					SessionManager.this.createProvider();
					throw null;
				}
				// The provider is chosen by the stored version; see createProvider.
				ChannelTask provider = SessionManager.this.createProvider();
				int next = guardA + 109;
				guardB = next % 128;
				if ((next % 2 == 0 ? 61 : 82) == 61) {
					throw null;
				}
				return provider;
			}
		}).when(new StepCondition() {

			private static int guardA;
			private static int guardB = 1;

			@Override
			public final boolean test() {
				// At the cert-pins version, the provider step also needs a signature entry for the
				// base URL and the token's cert pins hash. Below it, being registered with the
				// stage below 4 is enough.
				String baseUrl = SessionManager.this.getBaseUrl();
				if ((SessionManager.this.matchesSecondaryRule(baseUrl) ? 0 : 1) != 1) {
					int step = guardA + 111;
					guardB = step % 128;
					int parity = step % 2;
					String signingId = SessionManager.this.getSigningId();
					if (SessionManager.this.isConnected() && SessionManager.this.allowsStep(4)) {
						int next = guardA + 75;
						guardB = next % 128;
						if ((next % 2 == 0 ? 81 : 91) == 81) {
							SessionManager.this.signatureVerifier.hasEntry(baseUrl, signingId);
							throw null;
						}
						if (SessionManager.this.signatureVerifier.hasEntry(baseUrl, signingId)) {
							int last = guardA + 73;
							guardB = last % 128;
							int lastParity = last % 2;
							return true;
						}
					}
					int next = guardB + 83;
					guardA = next % 128;
					if ((next % 2 != 0 ? 63 : 84) != 84) {
						throw null;
					}
					return false;
				}
				if (SessionManager.this.isConnected() && (SessionManager.this.allowsStep(4) ? 1 : 0) != 0) {
					int step = guardA + 3;
					guardB = step % 128;
					int parity = step % 2;
					return true;
				}
				int step = guardB + 105;
				guardA = step % 128;
				if ((step % 2 != 0 ? 1 : 66) != 1) {
					return false;
				}
				int trap = 34 / 0;
				return false;
			}
		}).then(new EnvelopeWriter() {

			private static int guardA;
			private static int guardB = 1;

			@Override
			final void execute() {
				int step = guardA + 53;
				guardB = step % 128;
				SessionManager target;
				int nextState;
				if ((step % 2 == 0 ? 61 : 24) != 61) {
					target = SessionManager.this;
					nextState = 4;
				} else {
					target = SessionManager.this;
					nextState = 5;
				}
				// Moves the stage to 4 or 5. After this, no condition using allowsStep with a
				// target up to that value passes until the stage returns to 0.
				target.setState(nextState);
			}
		}).when(new StepCondition() {

			private static int guardA;
			private static int guardB = 1;

			@Override
			public final boolean test() {
				// The final step runs only while registered.
				int step = guardA + 11;
				guardB = step % 128;
				boolean active;
				if ((step % 2 == 0 ? 60 : 54) != 60) {
					active = SessionManager.this.isConnected();
				} else {
					active = SessionManager.this.isConnected();
					int trap = 82 / 0;
				}
				int next = guardB + 111;
				guardA = next % 128;
				if ((next % 2 != 0 ? 0 : 1) != 1) {
					int trap = 95 / 0;
				}
				return active;
			}
		});
		int step = guardA + 5;
		guardB = step % 128;
		if ((step % 2 == 0 ? 29 : 88) == 29) {
			throw null;
		}
		return chain;
	}

	/**
	 * Returns what the router's cancelOperations gives for key without completing any of them,
	 * unlike completeOperations.
	 */
	final List lookupOperations(Object key) {
		int step = guardA + 123;
		guardB = step % 128;
		if ((step % 2 == 0 ? 90 : 5) == 90) {
			this.router.cancelOperations(key);
			throw null;
		}
		List operations = this.router.cancelOperations(key);
		int next = guardB + 57;
		guardA = next % 128;
		if ((next % 2 != 0 ? 91 : 32) != 91) {
			return operations;
		}
		int trap = 34 / 0;
		return operations;
	}

	/**
	 * Replaces the server configuration. Later base URL, host and token reads use the new value.
	 */
	final void setConnection(ServerConfig serverConfig) {
		int step = guardA + 117;
		guardB = step % 128;
		int marker = step % 2 == 0 ? 56 : 22;
		this.connection = serverConfig;
		if (marker == 56) {
			int trap = 73 / 0;
		}
	}

	/**
	 * Fails with SDK_DISCONNECTED when the client is not connected, and with SERVICE_UNREGISTERED
	 * when this manager is not registered. Otherwise it runs the login chain followed by the
	 * handler.
	 */
	public final void dispatchRequest(Resettable callback) {
		ServiceSeedHandler handler = new ServiceSeedHandler(this, callback);
		if ((!this.client.isConnected() ? 27 : 14) != 27) {
			if ((!isConnected() ? 58 : 71) != 71) {
				int step = guardB + 109;
				guardA = step % 128;
				int parity = step % 2;
				handler.fail(app.auth.sdk.AuthStatus.SERVICE_UNREGISTERED);
				int next = guardA + 85;
				guardB = next % 128;
				int nextParity = next % 2;
				return;
			}
			buildLoginChain().then(handler).run();
			return;
		}
		int step = guardB + 109;
		guardA = step % 128;
		int parity = step % 2;
		handler.fail(app.auth.sdk.AuthStatus.SDK_DISCONNECTED);
	}

	/**
	 * Removes the stored credential for baseUrl, but only when that URL's version reaches the
	 * registration threshold.
	 */
	final void persistKey(String baseUrl) {
		if ((matchesPrimaryRule(baseUrl) ? 1 : 0) == 1) {
			this.channel.remove(baseUrl);
			int step = guardB + 121;
			guardA = step % 128;
			int parity = step % 2;
		}
		int step = guardB + 41;
		guardA = step % 128;
		int parity = step % 2;
	}

	final boolean isConnected() {
		int step = guardA + 35;
		guardB = step % 128;
		if ((step % 2 == 0 ? 1 : 0) != 0) {
			throw null;
		}
		return this.connected;
	}

	final OperationManager getRouter() {
		int step = guardB + 103;
		guardA = step % 128;
		OperationManager current;
		if ((step % 2 != 0 ? 0 : 1) != 1) {
			current = this.router;
			int trap = 67 / 0;
		} else {
			current = this.router;
		}
		return current;
	}

	/**
	 * Completes every operation the router returns for key and returns them. Unlike
	 * getSingleOperation, it makes no done check.
	 */
	final List completeOperations(Object key) {
		int step = guardB + 79;
		guardA = step % 128;
		List operations;
		Iterator iterator;
		if ((step % 2 != 0 ? 92 : 80) != 92) {
			operations = this.router.cancelOperations(key);
			iterator = operations.iterator();
		} else {
			operations = this.router.cancelOperations(key);
			iterator = operations.iterator();
			int trap = 44 / 0;
		}
		while (iterator.hasNext()) {
			int next = guardA + 49;
			guardB = next % 128;
			if ((next % 2 == 0 ? 35 : 51) == 35) {
				((BaseProcessor) iterator.next()).complete();
				throw null;
			}
			((BaseProcessor) iterator.next()).complete();
		}
		int last = guardB + 93;
		guardA = last % 128;
		if (last % 2 != 0) {
			int trap = 94 / 0;
		}
		return operations;
	}

	/**
	 * Pairs the current key with the parsed certificates. Each falls back to an empty value when
	 * the certificate source has none.
	 */
	final app.auth.sdk.EmCertificate createSnapshot() {
		ServerInfoSnapshot snapshot = new ServerInfoSnapshot(getCurrentKey(), loadCertificates());
		int step = guardA + 109;
		guardB = step % 128;
		if ((step % 2 == 0 ? 0 : 1) == 0) {
			throw null;
		}
		return snapshot;
	}

	/**
	 * Checks client connectivity first, then a non-null signup code, then credential size. Only
	 * when all pass does the login chain run, followed by the signup task. A credential whose size
	 * is 4096 passes; 4097 fails.
	 */
	final void signup(app.auth.sdk.SignupRequest request, app.auth.sdk.SignupCallback callback) {
		SignupData signupData = new SignupData();
		signupData.signupCode = request.getSignupCode();
		signupData.credential = request.getCredential();
		SignupOperation task = new SignupOperation(this, callback, signupData, this.pipe);
		if ((!this.client.isConnected() ? 0 : 1) != 1) {
			int step = guardA + 97;
			guardB = step % 128;
			if (step % 2 == 0) {
				task.fail(app.auth.sdk.AuthStatus.SDK_DISCONNECTED);
				throw null;
			}
			task.fail(app.auth.sdk.AuthStatus.SDK_DISCONNECTED);
			return;
		}
		if (signupData.signupCode == null) {
			app.auth.sdk.AuthStatus status = app.auth.sdk.AuthStatus.FIELD_NOT_SET;
			status.setMessage(String.format("Field '%s' has not been set", "signupCode"));
			task.fail(status);
			return;
		}
		if ((TextUtil.sizeOf(signupData.credential) > 4096 ? 34 : 6) != 34) {
			buildLoginChain().then(task).run();
			return;
		}
		app.auth.sdk.AuthStatus status = app.auth.sdk.AuthStatus.FIELD_EXCEEDS_MAX_SIZE;
		status.setMessage(String.format("Field '%s' exceeds maximum size limit of %s", "credential", "4096KB"));
		task.fail(status);
		int step = guardA + 29;
		guardB = step % 128;
		if ((step % 2 == 0 ? 0 : 1) != 1) {
			int trap = 4 / 0;
		}
	}

	/**
	 * When not registered, the fetcher reports SERVICE_UNREGISTERED. Otherwise it notifies through
	 * the error sink given at construction.
	 */
	final void handleUnregister(app.auth.sdk.SecureDataCallback callback) {
		SecureDataFetcher fetcher = new SecureDataFetcher(this, callback, this.pipe);
		if ((!isConnected() ? 2 : 26) != 26) {
			int step = guardB + 99;
			guardA = step % 128;
			if ((step % 2 != 0 ? 79 : 22) != 79) {
				fetcher.fetchSecureData(app.auth.sdk.AuthStatus.SERVICE_UNREGISTERED);
				return;
			}
			fetcher.fetchSecureData(app.auth.sdk.AuthStatus.SERVICE_UNREGISTERED);
			int trap = 76 / 0;
			return;
		}
		fetcher.notifySecureData(this.errorSink);
		int step = guardA + 7;
		guardB = step % 128;
		int parity = step % 2;
	}

	/**
	 * Overwrites the registration flag that gates dispatchRequest, handleUnregister and most chain
	 * conditions.
	 */
	final void setConnected(boolean connected) {
		int counter = guardB;
		int step = counter + 111;
		guardA = step % 128;
		int marker = step % 2 != 0 ? 59 : 5;
		this.connected = connected;
		if (marker == 59) {
			throw null;
		}
		counter += 35;
		guardA = counter % 128;
		int parity = counter % 2;
	}

	/**
	 * Socket queue whose lifecycle callbacks keep the stage and the parked steps in step with the
	 * connection.
	 */
	final class ManagedQueue extends OperationManager {

		private static int guardA;
		private static int guardB = 1;

		ManagedQueue(TransportProvider transportProvider, CacheRequestHandler messageHandler, EncryptionProvider encryptionProvider, CertificateSource certificateSource, CertificateRequester routerListener) {
			super(transportProvider, null, messageHandler, encryptionProvider, certificateSource, routerListener);
		}

		@Override
		public final int indexOfItem(Object message) {
			int step = guardA + 115;
			guardB = step % 128;
			if ((step % 2 == 0 ? 39 : 44) != 44) {
				String baseUrl = SessionManager.this.connection.baseUrl;
				super.indexOfItem(message);
				throw null;
			}
			String baseUrl = SessionManager.this.connection.baseUrl;
			return super.indexOfItem(message);
		}

		@Override
		public final void onDisconnected() {
			int step = guardB + 67;
			guardA = step % 128;
			int marker = step % 2 != 0 ? 0 : 1;
			// Clears the endpoints so a later registration step starts from one fresh endpoint,
			// then requests a lower stage through setState.
			super.onDisconnected();
			if (marker != 1) {
				SessionManager.this.router.endpoints.removeAllElements();
				SessionManager.this.setState(1);
			} else {
				SessionManager.this.router.endpoints.removeAllElements();
				SessionManager.this.setState(0);
			}
			int next = guardA + 65;
			guardB = next % 128;
			int parity = next % 2;
		}

		@Override
		public final void onConnected() {
			// Moves to stage 1, then completes and drops every parked registration step. After
			// that it runs and drops every queued operation, so registration steps are released
			// before any operation runs.
			super.onConnected();
			SessionManager.this.setState(1);
			Iterator iterator = SessionManager.this.pendingTasks.iterator();
			while (iterator.hasNext()) {
				int step = guardA + 39;
				guardB = step % 128;
				if (step % 2 == 0) {
					((EnvelopeWriter) iterator.next()).complete();
					iterator.remove();
					throw null;
				}
				((EnvelopeWriter) iterator.next()).complete();
				iterator.remove();
			}
			Iterator operations = SessionManager.this.activeOperations.iterator();
			while ((operations.hasNext() ? 66 : 83) == 66) {
				((EnvelopeWriter) operations.next()).run();
				operations.remove();
				int step = guardA + 53;
				guardB = step % 128;
				int parity = step % 2;
			}
		}

		@Override
		public final Object receive() throws java.io.IOException {
			int step = guardA + 45;
			guardB = step % 128;
			int parity = step % 2;
			Object message = super.receive();
			// Each message read from the socket is also forwarded to the client before being
			// returned.
			SessionManager.this.client.dispatch(message);
			int next = guardA + 1;
			guardB = next % 128;
			if ((next % 2 == 0 ? 40 : 57) != 57) {
				throw null;
			}
			return message;
		}

		@Override
		public final void onClosed() {
			int step = guardA + 109;
			guardB = step % 128;
			int parity = step % 2;
			// Clears endpoints and resets the stage to 0, so the registration step's condition can
			// pass again on the next chain.
			super.onClosed();
			SessionManager.this.router.endpoints.removeAllElements();
			SessionManager.this.setState(0);
			int next = guardB + 119;
			guardA = next % 128;
			if ((next % 2 != 0 ? 44 : 51) == 44) {
				throw null;
			}
		}
	}
}
