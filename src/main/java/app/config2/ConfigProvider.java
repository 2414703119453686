package app.config2;

import app.core.TpmwCoreApp;
import app.reset.AppResetter;
import app.reset2.ResetHandlerFactory;
import app.reset2.AppResetHandler;

public abstract class ConfigProvider {

  /**
   * Starts the reset handler builder from the core app's shared reset manager.
   */
  public static ResetHandlerFactory.Builder createConfig() {
    final AppResetter resetManager = TpmwCoreApp
        .getCoreDependency()
        .getResetManager();
     return AppResetHandler.create(resetManager);
  }
}
