/*
 * Static factory only: each call passes the SDK's current auth service to
 * ThreeDsMessageRouter.create and returns the result as a value callback.
 */
package offlinelocator;

import app.threeds2.ThreeDsMessageRouter;
import callbacks2.Callbacks;
import threeds.auth.ui.ThreeDsAuthUi;

/**
 * Builds the presenter of the offline-authentication scanner: each scanned QR code goes to the
 * 3-D Secure SDK's auth service.
 */
public abstract class OfflineAuthPresenterLocator {

  /**
   * Reads the auth service from the current 3-D Secure SDK on each call, so the SDK must already
   * be set up.
   */
  public static Callbacks.ValueCallback createPresenter() {
    return ThreeDsMessageRouter.create(ThreeDsAuthUi.getThreeDsAuthSdk().getAuthService());
  }
}
