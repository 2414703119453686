/*
 * Immutable value that holds every ThreeDsAuthUi setting and is created only by its nested
 * builder. The builder keeps object properties as nullable fields and tracks the two boolean
 * properties in a bit mask, since a primitive false cannot show whether it was set. build checks
 * all required properties at once and names every missing one in a single IllegalStateException.
 * Only faqNavigation may stay null, and equals, hashCode and toString handle that case. Several
 * getters return a field unlike their name; for example, getPinEntryStyle returns authConfig.
 */
package threeds.auth.ui;

import app.config.AuthConfig;
import app.di4.CoreDependency;
import app.sdk.DalsalioSdk;
import app.settings.SettingsConfig;
import pin.entry.PinEntryBottomSheetConfig;
import threeds.ui.activity.FaqNavigation;

final class ThreeDsAuthUiConfigImpl extends ThreeDsAuthUi.ThreeDsAuthUiConfig {
  /**
   * Required; init reads the application and the app state tracker from it.
   */
  private final CoreDependency tpmwCoreDependency;
  private final DalsalioSdk threeDsAuthSdk;
  private final AuthConfig authConfig;
  private final SettingsConfig settingsConfig;
  /**
   * Optional and may be null; it is the only field compared and hashed with a null check.
   */
  private final FaqNavigation faqNavigation;
  private final PinEntryBottomSheetConfig pinEntryBottomSheetConfig;
  private final boolean isOfflineQrCodeSupported;
  private final ErrorHandling errorHandling;
  private final boolean showPairingButtonWhenAlreadyPaired;

  private ThreeDsAuthUiConfigImpl(
      CoreDependency tpmwCoreDependency,
      DalsalioSdk threeDsAuthSdk,
      AuthConfig authConfig,
      SettingsConfig settingsConfig,
      FaqNavigation faqNavigation,
      PinEntryBottomSheetConfig pinEntryBottomSheetConfig,
      boolean isOfflineQrCodeSupported,
      ErrorHandling errorHandling,
      boolean showPairingButtonWhenAlreadyPaired) {
    this.tpmwCoreDependency = tpmwCoreDependency;
    this.threeDsAuthSdk = threeDsAuthSdk;
    this.authConfig = authConfig;
    this.settingsConfig = settingsConfig;
    this.faqNavigation = faqNavigation;
    this.pinEntryBottomSheetConfig = pinEntryBottomSheetConfig;
    this.isOfflineQrCodeSupported = isOfflineQrCodeSupported;
    this.errorHandling = errorHandling;
    this.showPairingButtonWhenAlreadyPaired = showPairingButtonWhenAlreadyPaired;
  }

  @Override
  public AuthConfig getPinEntryStyle() {
    return authConfig;
  }

  @Override
  public ErrorHandling getConfig() {
    return errorHandling;
  }

  /**
   * Returns faqNavigation, which may be null.
   */
  @Override
  public FaqNavigation requireInstance() {
    return faqNavigation;
  }

  @Override
  public boolean isOfflineQrCodeSupported() {
    return isOfflineQrCodeSupported;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ThreeDsAuthUi.ThreeDsAuthUiConfig) {
      ThreeDsAuthUi.ThreeDsAuthUiConfig that = (ThreeDsAuthUi.ThreeDsAuthUiConfig) o;
      // Compares against any ThreeDsAuthUiConfig through its abstract getters, each paired with
      // the field it returns: getThreeDsAuthSdk2 for the SDK, getThreeDsAuthSdk for the PIN sheet
      // config and getConfig for error handling. Every field but faqNavigation is taken as
      // non-null, as build guarantees for this class.
      return (this.tpmwCoreDependency.equals(that.getTpmwCoreDependency()))
          && (this.threeDsAuthSdk.equals(that.getThreeDsAuthSdk2()))
          && (this.authConfig.equals(that.getPinEntryStyle()))
          && (this.settingsConfig.equals(that.getSettingsConfig()))
          && ((this.faqNavigation == null) ? (that.requireInstance() == null) : this.faqNavigation.equals(that.requireInstance()))
          && (this.pinEntryBottomSheetConfig.equals(that.getThreeDsAuthSdk()))
          && (this.isOfflineQrCodeSupported == that.isOfflineQrCodeSupported())
          && (this.errorHandling.equals(that.getConfig()))
          && (this.showPairingButtonWhenAlreadyPaired == that.isShowPairingButtonWhenAlreadyPaired());
    }
    return false;
  }

  @Override
  public PinEntryBottomSheetConfig getThreeDsAuthSdk() {
    return pinEntryBottomSheetConfig;
  }

  @Override
  public SettingsConfig getSettingsConfig() {
    return settingsConfig;
  }

  @Override
  public boolean isShowPairingButtonWhenAlreadyPaired() {
    return showPairingButtonWhenAlreadyPaired;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order: multiply the running value by 1000003, then xor in
    // the next field's hash. Order matters, so swapping two lines changes every hash. A null
    // faqNavigation contributes 0, and the booleans contribute 1231 or 1237 as Boolean.hashCode
    // does. Any field added to equals must be added here too, so that equal configs keep equal
    // hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= tpmwCoreDependency.hashCode();
    h$ *= 1000003;
    h$ ^= threeDsAuthSdk.hashCode();
    h$ *= 1000003;
    h$ ^= authConfig.hashCode();
    h$ *= 1000003;
    h$ ^= settingsConfig.hashCode();
    h$ *= 1000003;
    h$ ^= (faqNavigation == null) ? 0 : faqNavigation.hashCode();
    h$ *= 1000003;
    h$ ^= pinEntryBottomSheetConfig.hashCode();
    h$ *= 1000003;
    h$ ^= isOfflineQrCodeSupported ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= errorHandling.hashCode();
    h$ *= 1000003;
    h$ ^= showPairingButtonWhenAlreadyPaired ? 1231 : 1237;
    return h$;
  }

  @Override
  DalsalioSdk getThreeDsAuthSdk2() {
    return threeDsAuthSdk;
  }

  @Override
  CoreDependency getTpmwCoreDependency() {
    return tpmwCoreDependency;
  }

  @Override
  public String toString() {
    // Prints every field, showing a null faqNavigation as null; the other objects appear through
    // their own toString.
    return "Config{"
        + "tpmwCoreDependency=" + tpmwCoreDependency
        + ", threeDsAuthSdk=" + threeDsAuthSdk
        + ", authConfig=" + authConfig
        + ", settingsConfig=" + settingsConfig
        + ", faqNavigation=" + faqNavigation
        + ", pinEntryBottomSheetConfig=" + pinEntryBottomSheetConfig
        + ", isOfflineQrCodeSupported=" + isOfflineQrCodeSupported
        + ", errorHandling=" + errorHandling
        + ", showPairingButtonWhenAlreadyPaired=" + showPairingButtonWhenAlreadyPaired
        + "}";
  }

  static final class ThreeDsAuthUiConfigImplBuilder extends ThreeDsAuthUi.ThreeDsAuthUiConfig.ThreeDsAuthUiConfigBuilder {
    private app.di4.CoreDependency tpmwCoreDependency;
    private app.sdk.DalsalioSdk threeDsAuthSdk;
    private app.config.AuthConfig authConfig;
    private app.settings.SettingsConfig settingsConfig;
    private threeds.ui.activity.FaqNavigation faqNavigation;
    private pin.entry.PinEntryBottomSheetConfig pinEntryBottomSheetConfig;
    private boolean isOfflineQrCodeSupported;
    private ErrorHandling errorHandling;
    private boolean showPairingButtonWhenAlreadyPaired;
    /**
     * Bit mask of the boolean properties set so far: value 1 for isOfflineQrCodeSupported and
     * value 2 for showPairingButtonWhenAlreadyPaired; build requires exactly 3.
     */
    private byte set$0;

    @Override
    public ThreeDsAuthUi.ThreeDsAuthUiConfig.ThreeDsAuthUiConfigBuilder setAuthConfig(AuthConfig authConfig) {
      // Setters for object properties reject null eagerly, so a null reaches build only when its
      // setter was never called.
      if (authConfig == null) {
        throw new NullPointerException("Null authConfig");
      }
      this.authConfig = authConfig;
      return this;
    }

    @Override
    public ThreeDsAuthUi.ThreeDsAuthUiConfig build() {
      // One check covers everything, and the individual names are collected only on failure. For
      // example, ThreeDsAuthUiConfig.builder() sets only the pin sheet, both booleans and error
      // handling, so set$0 is 3 and build throws "Missing required properties: tpmwCoreDependency
      // threeDsAuthSdk authConfig settingsConfig".
      if (set$0 != 3 ||
          tpmwCoreDependency == null ||
          threeDsAuthSdk == null ||
          authConfig == null ||
          settingsConfig == null ||
          pinEntryBottomSheetConfig == null ||
          errorHandling == null) {
        StringBuilder missing = new StringBuilder();
        if (tpmwCoreDependency == null) {
          missing.append(" tpmwCoreDependency");
        }
        if (threeDsAuthSdk == null) {
          missing.append(" threeDsAuthSdk");
        }
        if (authConfig == null) {
          missing.append(" authConfig");
        }
        if (settingsConfig == null) {
          missing.append(" settingsConfig");
        }
        if (pinEntryBottomSheetConfig == null) {
          missing.append(" pinEntryBottomSheetConfig");
        }
        // A clear bit means the boolean setter was never called, whatever the field's default
        // false. For example, set$0 == 2 reports isOfflineQrCodeSupported here.
        if ((set$0 & 1) == 0) {
          missing.append(" isOfflineQrCodeSupported");
        }
        if (errorHandling == null) {
          missing.append(" errorHandling");
        }
        if ((set$0 & 2) == 0) {
          missing.append(" showPairingButtonWhenAlreadyPaired");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // faqNavigation is passed through unchecked and may be null.
      return new ThreeDsAuthUiConfigImpl(
          tpmwCoreDependency,
          threeDsAuthSdk,
          authConfig,
          settingsConfig,
          faqNavigation,
          pinEntryBottomSheetConfig,
          isOfflineQrCodeSupported,
          errorHandling,
          showPairingButtonWhenAlreadyPaired);
    }

    @Override
    public ThreeDsAuthUi.ThreeDsAuthUiConfig.ThreeDsAuthUiConfigBuilder setErrorHandling(ErrorHandling errorHandling) {
      if (errorHandling == null) {
        throw new NullPointerException("Null errorHandling");
      }
      this.errorHandling = errorHandling;
      return this;
    }

    @Override
    public ThreeDsAuthUi.ThreeDsAuthUiConfig.ThreeDsAuthUiConfigBuilder setFaqNavigation(FaqNavigation faqNavigation) {
      // No null check here, because FaqNavigation is the one optional property.
      this.faqNavigation = faqNavigation;
      return this;
    }

    @Override
    public ThreeDsAuthUi.ThreeDsAuthUiConfig.ThreeDsAuthUiConfigBuilder setOfflineQrCodeSupported(boolean isOfflineQrCodeSupported) {
      this.isOfflineQrCodeSupported = isOfflineQrCodeSupported;
      // Marks the property as set even when the value passed is false.
      set$0 |= 1;
      return this;
    }

    @Override
    public ThreeDsAuthUi.ThreeDsAuthUiConfig.ThreeDsAuthUiConfigBuilder setPinEntryBottomSheetConfig(PinEntryBottomSheetConfig pinEntryBottomSheetConfig) {
      if (pinEntryBottomSheetConfig == null) {
        throw new NullPointerException("Null pinEntryBottomSheetConfig");
      }
      this.pinEntryBottomSheetConfig = pinEntryBottomSheetConfig;
      return this;
    }

    @Override
    public ThreeDsAuthUi.ThreeDsAuthUiConfig.ThreeDsAuthUiConfigBuilder setSettingsConfig(SettingsConfig settingsConfig) {
      if (settingsConfig == null) {
        throw new NullPointerException("Null settingsConfig");
      }
      this.settingsConfig = settingsConfig;
      return this;
    }

    @Override
    public ThreeDsAuthUi.ThreeDsAuthUiConfig.ThreeDsAuthUiConfigBuilder setShowPairingButtonWhenAlreadyPaired(boolean showPairingButtonWhenAlreadyPaired) {
      this.showPairingButtonWhenAlreadyPaired = showPairingButtonWhenAlreadyPaired;
      // Adds value 2 to the mask; calling it again leaves the mask unchanged.
      set$0 |= 2;
      return this;
    }

    @Override
    public ThreeDsAuthUi.ThreeDsAuthUiConfig.ThreeDsAuthUiConfigBuilder setThreeDsAuthSdk(DalsalioSdk threeDsAuthSdk) {
      if (threeDsAuthSdk == null) {
        throw new NullPointerException("Null threeDsAuthSdk");
      }
      this.threeDsAuthSdk = threeDsAuthSdk;
      return this;
    }

    @Override
    public ThreeDsAuthUi.ThreeDsAuthUiConfig.ThreeDsAuthUiConfigBuilder setTpmwCoreDependency(CoreDependency tpmwCoreDependency) {
      if (tpmwCoreDependency == null) {
        throw new NullPointerException("Null tpmwCoreDependency");
      }
      this.tpmwCoreDependency = tpmwCoreDependency;
      return this;
    }

  }

}
