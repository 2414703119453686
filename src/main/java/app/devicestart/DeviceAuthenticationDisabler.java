package app.devicestart;

import crypto.jwe.Clearable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.errors2.ControlledException;
import authflow.AuthStepExecutor;
import com.albedor.tpmw.mws.v2.authentication.device.EnrollDeviceApi;

/**
 * Default implementation for disabling the device authentication.
 */
public final class DeviceAuthenticationDisabler implements SidInitializer {
  private final Clearable deviceStorage;
  private final AuthStepExecutor settings;
  private final EnrollDeviceApi deviceAuthService;
  private final Logger logger = LoggerFactory.getLogger(DeviceAuthenticationDisabler.class);

  /**
   * Constructs the DeviceAuthenticationDisabler object.
   *
   * @param deviceStorage       the device storage that is cleared on disabling
   * @param settings            the authentication step executor
   * @param deviceAuthService   the device authentication service
   */
  public DeviceAuthenticationDisabler(Clearable deviceStorage,
                                      AuthStepExecutor settings,
                                      EnrollDeviceApi deviceAuthService) {
    this.deviceStorage = deviceStorage;
    this.settings = settings;
    this.deviceAuthService = deviceAuthService;
  }

  /**
   * Only clears the local device storage; the executor and service are not used here.
   */
  @Override
  public void disable() {
    // A ControlledException from clearing is logged and swallowed, so disable never fails for that
    // cause; other exceptions still propagate.
    try {
      deviceStorage.clear();
    } catch (ControlledException e) {
      logger.error("An error occurred during disabling the device authentication.", e);
    }
  }
}
