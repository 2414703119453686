package app.bootstrap;

import config.ConfigHolder;
import app.di3.MwsDependency;
import userclient.UserClient;

abstract class ClientSetup {

  /**
   * Must run before any UserClient use; the client reads its configuration through the
   * ConfigHolder built here.
   */
  static void initUserClient(MwsDependency mwsDependency) {
    ConfigHolder.Config clientConfig = ConfigHolder.Config.builder()
        .mwsDependency(mwsDependency)
        .build();

    ConfigHolder configHolder = new ConfigHolder(
        clientConfig
    );

    UserClient.init(
        UserClient.Config.builder()
            .configHolder(configHolder)
            .build()
    );
  }
}
