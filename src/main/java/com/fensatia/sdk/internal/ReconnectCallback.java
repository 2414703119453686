package com.fensatia.sdk.internal;

/**
 * Callback run when the connect timeout of a connection worker fires.
 */
final class ReconnectCallback implements TimeoutCallback {
  /**
   * Connection worker from which this observer is created.
   */
  final ConnectionWorker owner;

  /**
   * Creates the observer initialized with connection worker.
   * @param owner the associated connection worker.
   */
  ReconnectCallback(ConnectionWorker owner) {
    // The owner receives a cleanup and an onReset call each time the connect timeout fires.
    this.owner = owner;
  }

  /**
   * Cleans up and resets the connection worker.
   */
  @Override
  public final void onTimeout() {
    // A failure in cleanup is swallowed, so onReset is always called.
    try {
      this.owner.cleanup();
    } catch (Throwable e) {
    }
    this.owner.onReset();
  }
}
