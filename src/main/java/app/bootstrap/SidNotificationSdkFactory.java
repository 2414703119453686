package app.bootstrap;

import app.config.typesafe.TypeSafeConfig;
import app.di4.CoreDependency;
import app.di3.MwsDependency;
import app.mws.config.AbstractMwsConfig;
import app.mws.config.MwsConfig;
import app.worker.config.PushComponents;
import org.koin.core.Koin;
import validation.Preconditions2;

/**
 * Builds the MWS dependency from the "mwsConfig" section of the typed config; all arguments must
 * be non-null.
 */
public final class SidNotificationSdkFactory {
  public static final SidNotificationSdkFactory INSTANCE = new SidNotificationSdkFactory();

  private SidNotificationSdkFactory() {}

  public static MwsDependency create(
      CoreDependency tpmwCore,
      TypeSafeConfig typeSafeConfig,
      PushComponents pushNotificationSdk,
      Koin koin) {
    Preconditions2.checkNotNullParameter(tpmwCore, "tpmwCore");
    Preconditions2.checkNotNullParameter(typeSafeConfig, "typeSafeConfig");
    Preconditions2.checkNotNullParameter(pushNotificationSdk, "pushNotificationSdk");
    Preconditions2.checkNotNullParameter(koin, "koin");
    MwsConfig mwsConfig = INSTANCE.createMwsConfig(typeSafeConfig);
    MwsDependency.MwsConfigBuilder builder =
        new MwsDependency.MwsConfigBuilder(tpmwCore, mwsConfig, pushNotificationSdk, null, null, null, 0L, 88, null);
    return MwsDependency.Companion.create(koin, builder);
  }

  private MwsConfig createMwsConfig(TypeSafeConfig typeSafeConfig) {
    // A missing "mwsConfig" section fails when the config is read.
    MwsConfig mwsConfig = AbstractMwsConfig.fromConfig(typeSafeConfig.getSection("mwsConfig"));
    Preconditions2.checkNotNullExpressionValue(mwsConfig, "create(...)");
    return mwsConfig;
  }
}
