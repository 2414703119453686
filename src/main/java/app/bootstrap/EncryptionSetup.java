/*
 * Builds the SDK component config from the core and MWS dependencies, the 3DS SDK, and a
 * PIN-encryption key provider made from a bundled certificate asset and the key store component.
 * It then initializes ConfigProvider with a whitelist component built from that config and with
 * the PIN entry config.
 */
package app.bootstrap;

import configprovider.ConfigProvider;
import app.di4.CoreDependency;
import crypto.jwe.JweAsset;
import crypto.jwe.KeyProviderImpl;
import app.di3.MwsDependency;
import pin.entry.PinEntryBottomSheetConfig;
import app.sdk.DalsalioSdk;
import app.config3.SdkComponents;
import device2.StreamSource;
import auth.threeds.whitelist.ThreeDsWhitelistComponent;

/**
 * Initializes the encryption and SDK component components.
 */
abstract class EncryptionSetup {

  /**
   * DalsalioSdk has to be built already; the whitelist component takes its config from it.
   */
  static void initCertificateService(
      CoreDependency coreDependency,
      MwsDependency mwsDependency,
      DalsalioSdk dalsalioSdk,
      PinEntryBottomSheetConfig pinEntryConfig
  ) {
    // The key store component acts as the device service the key provider is built with.
    StreamSource deviceService = coreDependency.getSecurityComponents().getKeyStoreComponent();
    // Asset name of the certificate that the key provider is created from.
    JweAsset jweConfig = JweAsset.of("jwe_certificate.pem");

    SdkComponents.Config sdkComponentConfig = SdkComponents.Config.builder()
        .setTpmwCoreDependency(coreDependency)
        .setMwsDependency(mwsDependency)
        .setThreeDsAuthSdk(dalsalioSdk)
        .setPinEncryptionJweKeyProvider(KeyProviderImpl.create(jweConfig, deviceService))
        .debugMode(false)
        .build();

    // The whitelist component receives the full SDK config, including the 3DS SDK passed in by the
    // caller.
    ConfigProvider.init(ConfigProvider.Builder.newBuilder()
        .component(new ThreeDsWhitelistComponent(sdkComponentConfig))
        .pinEntryConfig(pinEntryConfig)
        .build());
  }
}
