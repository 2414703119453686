package app.brivovik;

import app.errors2.ControlledException;

/**
 * Wraps Google Play services availability so callers can check or require it.
 */
public interface BrivoVikChecker {

  /**
   * Ensures the {@link #getStatusCode()} signals success. Otherwise throws a
   * {@link ControlledException}.
   *
   * @throws ControlledException if Google Play services are not available.
   */
  void ensureAvailable() throws ControlledException;

  /**
   * Gets the status of Google Play services on this device.
   *
   * @return the GoogleApiAvailability status code.
   */
  int getStatusCode();

  /**
   * Checks if the error code can be resolved by user action.
   *
   * @param errorCode GoogleApiAvailability error code.
   * @return true if the error is recoverable by user action.
   */
  boolean isUserRecoverable(int errorCode);

  /**
   * Checks if Google Play services are available on the device.
   *
   * @return true if available
   */
  boolean isEnabled();

  /**
   * Compares the status code with SERVICE_INVALID.
   *
   * @return true if the status code is not SERVICE_INVALID
   */
  boolean isServiceValid();
}
