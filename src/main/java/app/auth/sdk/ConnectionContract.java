/*
 * Groups the connection events, from connect calls through data to readiness, and the connection
 * action states.
 */
package app.auth.sdk;

public interface ConnectionContract {
   public static enum Event {
      CONNECT_CALLED,
      DISCONNECT_CALLED,
      SERVER_TIMEOUT,
      RECONNECT,
      NO_DATA,
      DATA,
      SDK_READY;
   }

   public static enum State {
      NO_ACTION,
      CONNECTING,
      DISCONNECTING;
   }
}
