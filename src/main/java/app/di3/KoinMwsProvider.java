package app.di3;

import injection.DependencyContainer;
import validation.ClassReferences;
import validation.Preconditions2;

public final class KoinMwsProvider implements SidConfigurer {

  private final DependencyContainer koin;

  public KoinMwsProvider(DependencyContainer koin) {
    Preconditions2.checkNotNull(koin, "koin");
    this.koin = koin;
  }

  @Override
  public SidNotificationSdkFactory sdkFactory() {
    return koin.registry().rootScope().get(ClassReferences.of(SidNotificationSdkFactory.class), null, null);
  }
}
