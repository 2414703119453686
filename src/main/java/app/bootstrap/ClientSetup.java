/*
 * Initializes the 3DS identification module: the MWS dependency goes into a client Config, that
 * config is wrapped in a ConfigHolder, and the holder is registered as the identification
 * dependency.
 */
package app.bootstrap;

import config.ConfigHolder;
import app.di3.MwsDependency;
import identification2.ThreeDsIdentification;

abstract class ClientSetup {

  static void initUserClient(MwsDependency mwsDependency) {
    ConfigHolder.Config clientConfig = ConfigHolder.Config.builder()
        .setMwsDependency(mwsDependency)
        .build();

    ConfigHolder configHolder = new ConfigHolder(
        clientConfig
    );

    ThreeDsIdentification.init(
        ThreeDsIdentification.Config.builder()
            .setIdentificationDependency(configHolder)
            .build()
    );
  }
}
