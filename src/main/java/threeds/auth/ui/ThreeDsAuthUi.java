/*
 * Keeps one process-wide configuration for the 3DS auth UI and wires it into the auth flow. init
 * stores the config in a static instance and starts AuthActivityLauncher with the application, the
 * SDK's auth service, the app state tracker, the AuthConfig and the SDK store. It then registers
 * the config's error action through ErrorHandling.logError. The static getters getConfig and
 * getThreeDsAuthSdk go through requireInstance, so calling them before init throws
 * NullPointerException.
 */
package threeds.auth.ui;

import com.google.common.base.Preconditions;

import app.authflow.AuthActivityLauncher;
import app.config.AuthConfig;
import app.di4.CoreDependency;
import app.sdk.DalsalioSdk;
import app.settings.SettingsConfig;
import pin.PinDialog;
import pin.entry.PinEntryBottomSheetConfig;
import pin.entry.TextLengthConstraints;
import threeds.ui.activity.FaqNavigation;

/**
 * Holds the configuration of the 3DS auth UI set by {@link #init}.
 */
public final class ThreeDsAuthUi {
  static private final PinDialog.InputType pinInputType = PinDialog.InputType.NUMERIC;
  /**
   * Feeds both the static getPinEntryStyle and the PIN sheet that ThreeDsAuthUiConfig.builder
   * prefills.
   */
  static private final TextLengthConstraints defaultPinEntryStyle = TextLengthConstraints.nonEmpty();

  private final ThreeDsAuthUiConfig config;
  /**
   * Null until init runs; each call to init replaces it.
   */
  private static ThreeDsAuthUi instance;

  private ThreeDsAuthUi(ThreeDsAuthUiConfig config) {
    this.config = config;
  }

  static TextLengthConstraints getPinEntryStyle() {
    return defaultPinEntryStyle;
  }

  static PinDialog.InputType getPinInputType() {
    return pinInputType;
  }

  public static ThreeDsAuthUiConfig getConfig() {
    return requireInstance().config;
  }

  private static ThreeDsAuthUi requireInstance() {
    // Preconditions.checkNotNull throws NullPointerException with this message, so misuse fails at
    // the first getter rather than later.
    Preconditions.checkNotNull(ThreeDsAuthUi.instance, "ThreeDsAuthUi.init(Config) was not called.");
    return instance;
  }

  public static void init(ThreeDsAuthUiConfig config) {
    // Must be assigned first: getThreeDsAuthSdk below reads the SDK back through requireInstance,
    // which would throw while instance is still null.
    instance = new ThreeDsAuthUi(config);
    CoreDependency dependency = config.getTpmwCoreDependency();

    AuthActivityLauncher.start(
        dependency.getApplication(),
        config.getThreeDsAuthSdk2().getAuthService(),
        dependency.getAppStateTracker(),
        config.getPinEntryStyle(),
        getThreeDsAuthSdk().getSdkStore()
    );

    // The config's getConfig returns its ErrorHandling, whose action is installed here with
    // AppErrorHandler.
    ErrorHandling.logError(config.getConfig());
  }

  public static DalsalioSdk getThreeDsAuthSdk() {
    return getConfig().getThreeDsAuthSdk2();
  }

  public static abstract class ThreeDsAuthUiConfig {
    abstract CoreDependency getTpmwCoreDependency();

    abstract DalsalioSdk getThreeDsAuthSdk2();

    /**
     * Returns the AuthConfig set through setAuthConfig, which init passes to AuthActivityLauncher.
     */
    public abstract AuthConfig getPinEntryStyle();

    public abstract SettingsConfig getSettingsConfig();

    /**
     * Returns the FaqNavigation, which may be null because the builder never requires it.
     */
    public abstract FaqNavigation requireInstance();

    /**
     * Returns a builder prefilled with a numeric, non-empty PIN sheet, offline
     * QR support, default error handling and the pairing button shown; the dependency, SDK, auth
     * and settings configs must still be set before build.
     */
    public static ThreeDsAuthUiConfigBuilder builder() {
      PinEntryBottomSheetConfig sheetConfig = PinEntryBottomSheetConfig.builder()
          .setInputType(ThreeDsAuthUi.getPinInputType())
          .setTextLengthConstraints(ThreeDsAuthUi.getPinEntryStyle())
          .setDisplayKeyboardOnShow(true)
          .build();

      // Both boolean setters run here, so these two properties already count as set and build will
      // not report them missing.
      return new ThreeDsAuthUiConfigImpl.ThreeDsAuthUiConfigImplBuilder()
          .setPinEntryBottomSheetConfig(sheetConfig)
          .setOfflineQrCodeSupported(true)
          .setErrorHandling(ErrorHandling.createDefault())
          .setShowPairingButtonWhenAlreadyPaired(true);
    }

    /**
     * Returns the PinEntryBottomSheetConfig, not the SDK; the SDK comes from getThreeDsAuthSdk2.
     */
    public abstract PinEntryBottomSheetConfig getThreeDsAuthSdk();

    public abstract boolean isOfflineQrCodeSupported();

    /**
     * Returns the ErrorHandling that init hands to ErrorHandling.logError.
     */
    public abstract ErrorHandling getConfig();

    public abstract boolean isShowPairingButtonWhenAlreadyPaired();

    public abstract static class ThreeDsAuthUiConfigBuilder {
      public abstract ThreeDsAuthUiConfig build();

      public abstract ThreeDsAuthUiConfigBuilder setAuthConfig(AuthConfig authConfig);

      public abstract ThreeDsAuthUiConfigBuilder setFaqNavigation(FaqNavigation faqNavigation);

      public abstract ThreeDsAuthUiConfigBuilder setPinEntryBottomSheetConfig(PinEntryBottomSheetConfig pinEntryBottomSheetConfig);

      public abstract ThreeDsAuthUiConfigBuilder setOfflineQrCodeSupported(boolean isOfflineQrCodeSupported);

      public abstract ThreeDsAuthUiConfigBuilder setErrorHandling(ErrorHandling errorHandling);

      public abstract ThreeDsAuthUiConfigBuilder setTpmwCoreDependency(CoreDependency tpmwCoreDependency);

      public abstract ThreeDsAuthUiConfigBuilder setThreeDsAuthSdk(DalsalioSdk threeDsAuthSdk);

      public abstract ThreeDsAuthUiConfigBuilder setShowPairingButtonWhenAlreadyPaired(boolean shouldPairingButtonBeDisplayedWhenAlreadyPaired);

      public abstract ThreeDsAuthUiConfigBuilder setSettingsConfig(SettingsConfig settingsConfig);
    }

  }
}
