package app.di3;

import injection.DependencyContainer;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class KoinMwsProvider implements SidConfigurer {

  private final DependencyContainer koin;

  public KoinMwsProvider(DependencyContainer koin) {
    Intrinsics.checkNotNull(koin, "koin");
    this.koin = koin;
  }

  @Override
  public SidNotificationSdkFactory sdkFactory() {
    return koin.registry().rootScope().get(Reflection.getOrCreateKotlinClass(SidNotificationSdkFactory.class), null, null);
  }
}
