/*
 * Owns one listener group or dispatcher per kind of SDK event, all created in the constructor and
 * kept for the container's life. Register and unregister methods add listeners to a group or
 * remove them, and the matching getter returns that same object, so whoever receives it reaches
 * every registered listener. Getters expose the groups through the SDK interfaces they implement,
 * not their concrete classes. Two static counters, shared by all containers, are updated on most
 * calls.
 */
package com.fensatia.sdk.internal;

public final class ServiceContainer {
   private static int connectionCounter;
   private static int sessionCounter = 1;
   // Fallback listener that only logs; it is not registered anywhere here.
   private final app.auth.sdk.RegisterListener defaultRegistrationListener;
   /**
    * Receives what registerRequestFactory adds; getRequestFactory returns it as an AuthListener.
    */
   private final AuthListenerDispatcher2 requestFactory;
   private final ConnectionListenerBroadcaster connectionListeners;
   private final AppPinMultiListener appPinListeners;
   private final MultifactorListenerDispatcher multifactorListeners;
   private final OtpListenerDispatcher otpListeners;
   private final AuthListenerDispatcher authListeners;
   private final SystemClock2 clock;
   /**
    * Returned by getResponseFactory as a plain Listener; nothing in this class registers into it.
    */
   private final PinListenerBroadcaster responseFactory;
   private final NotificationDispatcher pushService;
   private final PermissionListenerGroup permissionListeners;
   private final FingerprintListenerGroup fingerprintListeners;
   private final CallToActionListenerGroup callToActionListeners;
   private final NotifyMultiListener notifyListeners;
   /**
    * Target of registerListener and unregisterListener, and exposed by getRegistrationListener.
    */
   private final ListenerDispatcher registrationListeners;
   private final TDataListenerGroup tDataListeners;

   /**
    * Builds every group eagerly, so no getter returns null and registering works right after
    * construction.
    */
   public ServiceContainer() {
      this.defaultRegistrationListener = new app.auth.sdk.RegisterListener() {
         private static int parityCounter;
         private static int stepCounter = 1;

         @Override
         public final void notifyRegister(app.auth.sdk.ClientConfig config) {
            int step = stepCounter + 75;
            parityCounter = step % 128;
            // Both callbacks ignore config and only log that no listener was supplied.
            Logger2.logMessage(5, "RegisterListener not set");
            int after = stepCounter + 21;
            parityCounter = after % 128;
         }

         @Override
         public final void notifyUnregister(app.auth.sdk.ClientConfig config) {
            int step = stepCounter + 79;
            parityCounter = step % 128;
            Logger2.logMessage(step % 2 != 0 ? 3 : 5, "RegisterListener not set");
            int after = parityCounter + 47;
            stepCounter = after % 128;
         }
      };
      this.requestFactory = new AuthListenerDispatcher2();
      this.connectionListeners = new ConnectionListenerBroadcaster();
      this.appPinListeners = new AppPinMultiListener();
      this.multifactorListeners = new MultifactorListenerDispatcher();
      this.otpListeners = new OtpListenerDispatcher();
      this.authListeners = new AuthListenerDispatcher();
      this.clock = new SystemClock2();
      this.responseFactory = new PinListenerBroadcaster();
      this.pushService = new NotificationDispatcher();
      this.permissionListeners = new PermissionListenerGroup();
      this.fingerprintListeners = new FingerprintListenerGroup();
      this.callToActionListeners = new CallToActionListenerGroup();
      this.notifyListeners = new NotifyMultiListener();
      this.registrationListeners = new ListenerDispatcher();
      this.tDataListeners = new TDataListenerGroup();
   }

   /**
    * The group told of the transaction data ("t_data") servers send; the same object for every
    * caller.
    */
   final app.auth.sdk.ErrorCallback getTDataListener() {
      return this.tDataListeners;
   }

   /**
    * Returns the same object on every call, so a caller holding it sees later
    * registerRequestFactory additions.
    */
   final app.auth.sdk.AuthListener getRequestFactory() {
      int step = sessionCounter + 75;
      int next = connectionCounter = step % 128;
      AuthListenerDispatcher2 factory = this.requestFactory;
      int after = next + 95;
      sessionCounter = after % 128;
      if (after % 2 == 0) {
         throw null;
      }

      return factory;
   }

   /**
    * Returns the group that registerFingerprintListener and unregisterFingerprintListener change.
    */
   public final app.auth.sdk.FingerprintListener getFingerprintListener() {
      int step = sessionCounter + 61;
      connectionCounter = step % 128;
      FingerprintListenerGroup group;
      if (step % 2 == 0) {
         group = this.fingerprintListeners;
      } else {
         group = this.fingerprintListeners;
         int crash = 95 / 0;
      }

      return group;
   }

   /**
    * This class has no method that registers into this dispatcher.
    */
   final app.auth.sdk.DeferrableAuthListener getAuthListener() {
      int step = connectionCounter + 119;
      int next = sessionCounter = step % 128;
      AuthListenerDispatcher dispatcher = this.authListeners;
      int after = next + 17;
      connectionCounter = after % 128;
      if (after % 2 == 0) {
         return dispatcher;
      }

      int crash = 10 / 0;
      return dispatcher;
   }

   /**
    * Removal is delegated; what happens for a listener that was never registered depends on
    * FingerprintListenerGroup.
    */
   public final void unregisterFingerprintListener(app.auth.sdk.FingerprintListener listener) {
      int step = connectionCounter + 23;
      sessionCounter = step % 128;
      this.fingerprintListeners.unregister(listener);
      int after = sessionCounter + 123;
      connectionCounter = after % 128;
      if (after % 2 != 0) {
         int crash = 17 / 0;
      }
   }

   /**
    * There is no matching unregister method here, so a listener added this way stays in the group
    * that getNotifyListener returns.
    */
   public final void registerNotifyListener(app.auth.sdk.NotifyListener listener) {
      int step = sessionCounter + 119;
      connectionCounter = step % 128;
      if (step % 2 != 0) {
         this.notifyListeners.register(listener);
         throw null;
      }

      this.notifyListeners.register(listener);
      int after = sessionCounter + 121;
      connectionCounter = after % 128;
      if (after % 2 != 0) {
         throw null;
      }
   }

   /**
    * Adds to the group returned by getRegistrationListener; unregisterListener reverses it.
    */
   public final void registerListener(app.auth.sdk.RegisterListener listener) {
      int step = connectionCounter + 23;
      sessionCounter = step % 128;
      if (step % 2 == 0) {
         this.registrationListeners.register(listener);
         throw null;
      }

      this.registrationListeners.register(listener);
      int after = connectionCounter + 11;
      sessionCounter = after % 128;
   }

   /**
    * The container's single SystemClock2, exposed through the Clock type.
    */
   final Clock getClock() {
      int step = sessionCounter + 105;
      int next = connectionCounter = step % 128;
      SystemClock2 clock = this.clock;
      int after = next + 111;
      sessionCounter = after % 128;
      if (after % 2 == 0) {
         throw null;
      }

      return clock;
   }

   /**
    * Returns the group that registerNotifyListener fills.
    */
   final app.auth.sdk.NotifyListener getNotifyListener() {
      int step = sessionCounter + 93;
      connectionCounter = step % 128;
      NotifyMultiListener group;
      if (step % 2 != 0) {
         group = this.notifyListeners;
         int crash = 89 / 0;
      } else {
         group = this.notifyListeners;
      }

      return group;
   }

   final app.auth.sdk.AppPinListener getAppPinListener() {
      int counter = sessionCounter;
      int step = counter + 17;
      connectionCounter = step % 128;
      AppPinMultiListener group = this.appPinListeners;
      int after = counter + 75;
      connectionCounter = after % 128;
      if (after % 2 != 0) {
         throw null;
      }

      return group;
   }

   /**
    * Returned as an OtpListener; this class has no registration method for it.
    */
   final app.auth.sdk.OtpListener getOtpListener() {
      int step = sessionCounter + 11;
      int next = connectionCounter = step % 128;
      OtpListenerDispatcher dispatcher = this.otpListeners;
      int after = next + 125;
      sessionCounter = after % 128;
      return dispatcher;
   }

   final app.auth.sdk.Listener getResponseFactory() {
      int counter = sessionCounter;
      int step = counter + 75;
      connectionCounter = step % 128;
      PinListenerBroadcaster factory = this.responseFactory;
      int after = counter + 39;
      connectionCounter = after % 128;
      if (after % 2 == 0) {
         return factory;
      }

      int crash = 79 / 0;
      return factory;
   }

   /**
    * The NotificationDispatcher, exposed as a NotificationSource.
    */
   final app.auth.sdk.NotificationSource getPushService() {
      int counter = sessionCounter;
      int step = counter + 47;
      connectionCounter = step % 128;
      if (step % 2 != 0) {
         throw null;
      }

      NotificationDispatcher dispatcher = this.pushService;
      counter += 107;
      connectionCounter = counter % 128;
      return dispatcher;
   }

   /**
    * The call-to-action group, exposed through the SecretSource type that this getter declares.
    */
   final app.auth.sdk.SecretSource getCallToActionListener() {
      int counter = sessionCounter;
      int step = counter + 87;
      connectionCounter = step % 128;
      CallToActionListenerGroup group = this.callToActionListeners;
      int after = counter + 87;
      connectionCounter = after % 128;
      if (after % 2 != 0) {
         throw null;
      }

      return group;
   }

   /**
    * Public, unlike most getters here; nothing in this class registers into the permission group.
    */
   public final app.auth.sdk.PermissionListener getPermissionListener() {
      int counter = connectionCounter;
      int step = counter + 23;
      sessionCounter = step % 128;
      PermissionListenerGroup group = this.permissionListeners;
      int after = counter + 47;
      sessionCounter = after % 128;
      return group;
   }

   /**
    * The group that registerConnectionListener fills; there is no unregister counterpart here.
    */
   final app.auth.sdk.ConnectionListener getConnectionListener() {
      int step = sessionCounter + 17;
      connectionCounter = step % 128;
      if (step % 2 != 0) {
         throw null;
      }

      return this.connectionListeners;
   }

   /**
    * Hands out the shared dispatcher rather than defaultRegistrationListener, so calls reach only
    * listeners added through registerListener.
    */
   final app.auth.sdk.RegisterListener getRegistrationListener() {
      int counter = sessionCounter;
      int step = counter + 105;
      connectionCounter = step % 128;
      ListenerDispatcher dispatcher = this.registrationListeners;
      int after = counter + 91;
      connectionCounter = after % 128;
      return dispatcher;
   }

   /**
    * Adds to the dispatcher that getRequestFactory returns.
    */
   public final void registerRequestFactory(app.auth.sdk.AuthListener factory) {
      int step = connectionCounter + 59;
      sessionCounter = step % 128;
      this.requestFactory.register(factory);
      int after = connectionCounter + 41;
      sessionCounter = after % 128;
      if (after % 2 == 0) {
         int crash = 6 / 0;
      }
   }

   /**
    * Reverses registerListener on the same dispatcher.
    */
   public final void unregisterListener(app.auth.sdk.RegisterListener listener) {
      int step = connectionCounter + 93;
      sessionCounter = step % 128;
      this.registrationListeners.unregister(listener);
      int after = connectionCounter + 41;
      sessionCounter = after % 128;
   }

   /**
    * Returns the same dispatcher on every call; this class has no method that registers into it.
    */
   final app.auth.sdk.MultifactorListener getMultifactorListener() {
      int counter = connectionCounter;
      int step = counter + 107;
      sessionCounter = step % 128;
      MultifactorListenerDispatcher dispatcher = this.multifactorListeners;
      int after = counter + 117;
      sessionCounter = after % 128;
      return dispatcher;
   }

   public final void registerFingerprintListener(app.auth.sdk.FingerprintListener listener) {
      int step = sessionCounter + 49;
      connectionCounter = step % 128;
      if (step % 2 != 0) {
         this.fingerprintListeners.register(listener);
         throw null;
      }

      this.fingerprintListeners.register(listener);
      int after = connectionCounter + 113;
      sessionCounter = after % 128;
      if (after % 2 == 0) {
         throw null;
      }
   }

   /** Adds to the group that getAppPinListener returns (AppPinMultiListener). */
   public final void registerAppPinListener(app.auth.sdk.AppPinListener listener) {
      this.appPinListeners.register(listener);
   }

   /**
    * Reverses registerAppPinListener on the same group.
    */
   public final void unregisterAppPinListener(app.auth.sdk.AppPinListener listener) {
      this.appPinListeners.unregister(listener);
   }

   /** Adds to the group that getConnectionListener returns (ConnectionListenerBroadcaster). */
   public final void registerConnectionListener(app.auth.sdk.ConnectionListener listener) {
      this.connectionListeners.register(listener);
   }
}
