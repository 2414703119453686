/*
 * Builds the MWS dependency. The "mwsConfig" section of the typesafe config becomes an MwsConfig,
 * which is combined with the core dependency and the push components into MwsDependency.Config and
 * then created through the given Koin instance.
 */
package app.bootstrap;

import com.typesafe.config.Config;
import app.di4.CoreDependency;
import app.di3.MwsDependency;
import app.mws.config.AbstractMwsConfig;
import app.mws.config.MwsConfig;
import app.worker.config.PushComponents;
import org.koin.core.Koin;
import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;

public final class SidNotificationSdkFactory {
  public static final SidNotificationSdkFactory INSTANCE = new SidNotificationSdkFactory();

  private SidNotificationSdkFactory() {}

  public static MwsDependency create(
      CoreDependency tpmwCore,
      Config typeSafeConfig,
      PushComponents pushNotificationSdk,
      Koin koin) {
    Intrinsics.checkNotNullParameter(tpmwCore, "tpmwCore");
    Intrinsics.checkNotNullParameter(typeSafeConfig, "typeSafeConfig");
    Intrinsics.checkNotNullParameter(pushNotificationSdk, "pushNotificationSdk");
    Intrinsics.checkNotNullParameter(koin, "koin");
    MwsConfig mwsConfig = INSTANCE.createMwsConfig(typeSafeConfig);
    MwsDependency.Config builder =
        new MwsDependency.Config(tpmwCore, mwsConfig, pushNotificationSdk, Collections.emptyList(), Collections.emptyList(), null, 10_000L);
    return MwsDependency.Factory.create(koin, builder);
  }

  private MwsConfig createMwsConfig(Config typeSafeConfig) {
    // Typesafe getConfig throws a ConfigException when the "mwsConfig" path is missing or is not
    // an object.
    MwsConfig mwsConfig = AbstractMwsConfig.fromConfig(typeSafeConfig.getConfig("mwsConfig"));
    Intrinsics.checkNotNullExpressionValue(mwsConfig, "create(...)");
    return mwsConfig;
  }
}
