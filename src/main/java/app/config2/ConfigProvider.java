package app.config2;

import app.core.TpmwCoreApp;
import app.reset.AppResetter;
import app.reset2.AppResetHandler;
import illegalinstance.IllegalAppInstanceContract;

public abstract class ConfigProvider {

  /**
   * Builds the illegal-app-instance reset presenter on the core app's shared reset manager.
   */
  public static IllegalAppInstanceContract.Presenter createConfig() {
    final AppResetter resetManager = TpmwCoreApp
        .getCoreDependency()
        .getUiComponent();
     return AppResetHandler.create(resetManager);
  }
}
