/*
 * Handles incoming session messages and UI events. `accepts` passes each command vector to two
 * dispatchers, each given this handler, and itself handles code 0xFFFF. Most handlers look up
 * pending operations in the `SessionManager` by a class key and then complete or notify them, or
 * write stores keyed by the current base URL. App listeners from `ServiceContainer` run through
 * the executor, not on the caller's thread. The token from `showInput` is held in a queue, and OTP
 * and certificate-pin reports are sent from it only when the version stored for the base URL
 * reaches the needed feature level.
 */
package com.fensatia.sdk.internal;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

final class SessionEventHandler implements UiCallbacks {
   /**
    * Starts at 1 and is set to 0 only by `accepts`, on a 0xFFFF command while `EnumTypeHolder`
    * processors are pending. While it is 0, `showInput` completes processors instead of handing
    * them new holders.
    */
   private int state = 1;
   /**
    * Last token version seen by `showInput` while `state` was nonzero. A token whose version
    * differs from it replaces it.
    */
   private Version fingerprint = new Version("1.17");
   private final ProviderLookup sequence;
   private final MessageBuilder messageBuilder;
   private final ExtendedRequest executor;
   private final MessageBroker reporter;
   private final SessionManager context;
   private final MessageListener3 updater;
   private final HandlerChain notifier;
   private final SecureStore keyStore;
   private final CacheStore attributeStore;
   private final KeyStore2 dataStore;
   private final Connection paramStore;
   private final ServiceContainer callbacks;
   private final TokenListener queue;
   private final KeyValueStorage encoder;

   SessionEventHandler(SessionManager context, MessageBuilder messageBuilder, ExtendedRequest executor, KeyStore2 dataStore, SecureStore keyStore, CacheStore attributeStore, Connection paramStore, ServiceContainer callbacks, HandlerChain notifier, MessageListener3 updater, ProviderLookup sequence, MessageBroker reporter, KeyValueStorage encoder) {
      this.context = context;
      this.messageBuilder = messageBuilder;
      this.executor = executor;
      this.dataStore = dataStore;
      this.keyStore = keyStore;
      this.attributeStore = attributeStore;
      this.paramStore = paramStore;
      this.callbacks = callbacks;
      this.notifier = notifier;
      this.updater = updater;
      this.sequence = sequence;
      // Created here, not injected. It holds the latest token from `showInput` for the OTP and pin
      // reports, and `close` clears it.
      this.queue = new TokenQueue();
      this.reporter = reporter;
      this.encoder = encoder;
   }

   /**
    * Does nothing when no OTP listener is registered. Otherwise the listener runs on the executor
    * with a fresh session wrapper and a pin provider built over the data store.
    */
   final void dispatchCallbacks() {
      app.auth.sdk.OtpListener callback = this.callbacks.getOtpListener();
      if (callback != null) {
         this.executor.execute(
            new Runnable() {
               public final void run() {
                  OtpPinProvider provider = new OtpPinProvider(SessionEventHandler.this.context, null, null, SessionEventHandler.this.dataStore);
                  callback.onOtpEvent(new SecureDataSession(SessionEventHandler.this.context), provider);
               }
            }
         );
      }
   }

   /**
    * True when the version stored for this base URL is at least the `CERT_PINS` level.
    */
   private boolean isBlocked(String baseUrl) {
      return this.buildState(baseUrl).isAtLeast(Feature.CERT_PINS);
   }

   private void sendOtpIfNeeded() {
      // A missing base URL becomes the empty string, so the version lookup and the report use ""
      // as the key.
      String baseUrl = "";
      if (this.context.getBaseUrl() != null) {
         baseUrl = this.context.getBaseUrl();
      }

      // Both gates must pass: the stored version reaches the OTP level and the queue is ready.
      // Even then, a null token sends nothing.
      if (this.isValid(baseUrl) && this.queue.isReady()) {
         Token token = this.queue.getToken();
         if (token != null) {
            this.reportEvent(baseUrl, token.otp, OtpType.OTP);
         }
      }
   }

   /**
    * The version string is read through the encoder using the base URL as the key.
    */
   private Version buildState(String baseUrl) {
      String stored = this.encoder.get(baseUrl);
      return new Version(stored);
   }

   /**
    * Follows the same steps as `sendOtpIfNeeded`, but uses the `CERT_PINS` threshold and sends the
    * token's `certPins`.
    */
   private void reportCertPins() {
      String baseUrl = "";
      if (this.context.getBaseUrl() != null) {
         baseUrl = this.context.getBaseUrl();
      }

      if (this.isBlocked(baseUrl)) {
         if (this.queue.isReady()) {
            Token token = this.queue.getToken();
            if (token != null) {
               String certPins = token.certPins;
               this.reportEvent(baseUrl, certPins, OtpType.CERT_PINS);
            }
         }
      }
   }

   private boolean isValid(String baseUrl) {
      return this.buildState(baseUrl).isAtLeast(Feature.OTP);
   }

   /**
    * The descriptor's name and details are sent first, then the descriptor itself is submitted.
    */
   private void reportEvent(String baseUrl, String value, OtpType type) {
      ResourceDescriptor descriptor = new OtpRequestImpl(baseUrl, type, value);
      this.reporter.send(descriptor.getName(), descriptor.getDetails());
      this.reporter.submit(descriptor);
   }

   /**
    * Only acts when an `AuthAnswerTask` is pending: the base URL goes in `first` and the answer in
    * `second` of the respond event.
    */
   @Override
   public final void showTransaction(TransactionData answer) {
      AuthAnswerTask task = (AuthAnswerTask)this.context.getSingleOperation(AuthAnswerTask.taskKey);
      if (task != null) {
         AttestationInfo info = new AttestationInfo();
         info.second = answer.answer;
         info.first = this.context.getBaseUrl();
         this.context.getBackend().onEvent(new AuthFlow.RespondEvent(task, info));
      }
   }

   @Override
   public final void showImage(ForwardSyncDto dto) {
      // The notifier gets the payload whether or not a forward-sync task is pending; a pending
      // task only adds a log entry.
      this.notifier.dispatch(dto);
      ForwardSyncTask task = (ForwardSyncTask)this.context.getSingleOperation(ForwardSyncTask.ownerClass);
      if (task != null) {
         ForwardSyncTask.logForwardSync();
      }
   }

   @Override
   public final void showPrompt(DefaultParams params) {
      this.context.getSingleOperation(ReflectiveBase.ownerClass);
   }

   /**
    * The token is queued before processors are touched, so later OTP and pin reports use it. For
    * example, with `state` 1, fingerprint "1.17" and a token version "1.18", every processor gets
    * a new holder and the fingerprint becomes "1.18". A second "1.18" token, or any token after a
    * reset to 0, makes each processor complete instead.
    */
   @Override
   public final void showInput(Token token) {
      this.queue.setToken(token);
      List processors = this.context.lookupOperations(EnumTypeHolder.ownerClass);
      // After the first reset, a new version hands every processor a fresh holder
      if (this.state != 0 && !token.version.equals(this.fingerprint)) {
         this.fingerprint = token.version;
         Iterator iterator = processors.iterator();

         while(iterator.hasNext()) {
            ((BaseProcessor)iterator.next()).handOver(new EnumTypeHolder(this.context));
         }

      } else {
         Iterator iterator = processors.iterator();

         while(iterator.hasNext()) {
            BaseProcessor processor = (BaseProcessor)iterator.next();
            processor.complete();
         }

      }
   }

   @Override
   public final void showOtp(OtpData message) {
      // The event is built before the listener check. The notify listener runs on the executor.
      final OtpEvent event = new OtpEvent(message);
      final app.auth.sdk.NotifyListener callback = this.callbacks.getNotifyListener();
      if (callback != null) {
         this.executor.execute(
            new Runnable() {
               public final void run() {
                  callback.onNotify(new SecureDataSession(SessionEventHandler.this.context), event);
               }
            }
         );
      }

   }

   /**
    * Pending `DateQueryTask` operations complete first. The query is then saved under the base
    * URL, and only after that do the OTP report and the OTP listener run.
    */
   @Override
   public final void showMessage(DateQuery query) {
      this.context.completeOperations(DateQueryTask.key);
      this.dataStore.save(this.context.getBaseUrl(), query);
      this.sendOtpIfNeeded();
      this.dispatchCallbacks();
   }

   /**
    * Entries stored for the base URL are deleted first. Each entry is then put and each removed
    * key updated. The pin report and the completion of `TokenAdapter` operations follow after
    * that.
    */
   @Override
   public final void showDetails(CacheModel cacheModel) {
      this.keyStore.deleteKey(this.context.getBaseUrl());
      Iterator entries = cacheModel.entries.iterator();

      while(entries.hasNext()) {
         CacheModel.CacheEntry entry = (CacheModel.CacheEntry)entries.next();
         this.attributeStore.put(this.context.getBaseUrl(), entry.name, entry.value);
      }

      Iterator removedKeys = cacheModel.removedKeys.iterator();

      while(removedKeys.hasNext()) {
         String key = (String)removedKeys.next();
         this.attributeStore.update(this.context.getBaseUrl(), key);
      }

      this.reportCertPins();
      this.context.completeOperations(TokenAdapter.classToken);
   }

   @Override
   public final void showWarning(CacheEntry entry) {
      // Pending `KeyProvider` operations complete before the entry's headers are saved under the
      // base URL.
      this.context.completeOperations(KeyProvider.key);
      this.keyStore.saveEntry(this.context.getBaseUrl(), entry.name, entry.headers);
   }

   /**
    * The message builder fills a fresh status and pair from the input. The login chain then runs,
    * followed by a `CertificateChannelTask` carrying them; `showResult` and `showNotice` follow
    * the same pattern.
    */
   @Override
   public final void showDialog(CertificateStatus status) {
      CertificateStatus result = new CertificateStatus();
      Status pair = new Status();
      this.messageBuilder.buildCertificateStatus(status, result, pair);
      this.context.buildLoginChain().then(new CertificateChannelTask(this.context, result, pair)).run();
   }

   @Override
   public final void showError(StringHolder error) {
      // Only the value is copied into the detail passed to the error listener, which runs on the
      // executor.
      final app.auth.sdk.ErrorDetail detail = new app.auth.sdk.ErrorDetail();
      detail.setValue(error.value);
      final app.auth.sdk.ErrorCallback callback = this.callbacks.getTDataListener();
      if (callback != null) {
         this.executor.execute(
            new Runnable() {
               public final void run() {
                  callback.onError(new SecureDataSession(SessionEventHandler.this.context), detail);
               }
            }
         );
      }

   }

   @Override
   public final void showProgress(ResponseSink update) {
      this.updater.onMessage(update, this.context.getBaseUrl());
   }

   @Override
   public final boolean accepts(Vector command) {
      this.context.getBaseUrl();
      // Element 0 must be an `Integer`; another type fails the cast, and an empty vector fails the
      // lookup.
      int code = (Integer)command.elementAt(0);
      // The first dispatcher that accepts the command wins. The 0xFFFF check runs only when both
      // decline.
      if (MessageDispatcher3.dispatch(this, command)) {
         return true;
      } else if (!CommandDispatcher.dispatch(this, command)) {
         // 0xFFFF resets the state and hands every processor a fresh holder
         if (code == '\uffff') {
            List processors = this.context.lookupOperations(EnumTypeHolder.ownerClass);
            if (!processors.isEmpty()) {
               this.state = 0;
               Iterator iterator = processors.iterator();

               while(iterator.hasNext()) {
                  BaseProcessor processor = (BaseProcessor)iterator.next();
                  processor.handOver(new EnumTypeHolder(this.context));
               }
            }

            return true;
         } else {
            // Any other code nobody handled is reported as not accepted.
            return false;
         }
      } else {
         return true;
      }
   }

   /**
    * The session closed (SessionInfoTask.closeSession): the token it held is dropped, so no OTP or
    * pin report sends it afterwards.
    */
   final void close() {
      this.queue.setToken(null);
   }

   final Version getFingerprint() {
      return this.fingerprint;
   }

   /**
    * 1 until the first reset by a 0xFFFF command, 0 afterwards.
    */
   final int getState() {
      return this.state;
   }

   final TokenListener getQueue() {
      return this.queue;
   }

   @Override
   public final void showResult(AuthRequestInfo request) {
      ServiceInfo info = new ServiceInfo();
      Status pair = new Status();
      this.messageBuilder.buildServiceInfo(request, info, pair);
      this.context.buildLoginChain().then(new ClientRequestTask(this.context, info, pair)).run();
   }

   @Override
   public final void showNotice(Record record) {
      Record result = new Record();
      Status pair = new Status();
      this.messageBuilder.buildRecord(record, result, pair);
      this.context.buildLoginChain().then(new CachedValueRequest(this.context, result, pair)).run();
   }

   @Override
   public final void showSummary(BinaryValue value) {
      this.paramStore.onResult(value.data, this.context.getBaseUrl());
      ServiceSeedHandler handler = (ServiceSeedHandler)this.context.getSingleOperation(ServiceSeedHandler.lockKey);
      if (handler != null) {
         handler.reportSuccess();
      }

   }

   @Override
   public final void showOptions(TextPayload payload) {
      this.context.getSingleOperation(ObjectHolder.MARKER);
      AttestationInfo info = new AttestationInfo();
      info.first = this.context.getBaseUrl();
      info.second = payload.message;
      this.context.getBackend().onEvent(new AuthFlow.UnavailableEvent(info));
   }

   @Override
   public final void showList(TokenRecord record) {
      this.context.getSingleOperation(ObjectHolder.MARKER);
      CallRequest request = new CallRequest(record, this.sequence, this.context.getBaseUrl());
      this.context.getBackend().onEvent(new AuthFlow.DeliverEvent(request));
   }

   @Override
   public final void showStatus(StatusData status) {
      this.context.getSingleOperation(ReflectiveBase.ownerClass);
   }

   /**
    * Returns null for every key and name.
    */
   @Override
   public final Object matchFirst(Integer key, String name) {
      return null;
   }

   @Override
   public Object matchSecond(Integer key, String name, String value) {
      return null;
   }

   @Override
   public final Object matchAll() {
      this.context.getSingleOperation(BaseTask.classToken);
      return null;
   }

   @Override
   public final void onStart() {
      this.context.getSingleOperation(StartOperation.key);
   }

   @Override
   public final void onBack() {
      this.context.getSingleOperation(CachedValueRequest.classToken);
   }

   @Override
   public final void onClose() {
      this.context.getSingleOperation(KeyedValueOperation.class);
   }

   /**
    * If a `SignupOperation` is pending, it is told of success.
    */
   @Override
   public final void onReject() {
      SignupOperation operation = (SignupOperation)this.context.getSingleOperation(SignupOperation.SIGNUP_TAG);
      if (operation != null) {
         operation.notifySuccess();
      }

   }

   @Override
   public final void onStop() {
      AuthAnswerTask task = (AuthAnswerTask)this.context.getSingleOperation(AuthAnswerTask.taskKey);
      if (task != null) {
         this.context.getBackend().onEvent(new AuthFlow.AuthResultEvent(task, app.auth.sdk.AuthStatus.AUTH_INVALID));
      }

   }

   @Override
   public final void onCancel() {
      this.context.getSingleOperation(KeyedValueOperation.class);
   }

   @Override
   public final void onConfirm() {
      this.context.getSingleOperation(ClientRequestTask.marker);
   }

   @Override
   public final void getTitle() {
      this.context.getSingleOperation(CertificateChannelTask.TASK_KEY);
   }
}
