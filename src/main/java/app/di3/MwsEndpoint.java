/*
 * Builds the MWS v2 base URL once from configuration: HTTPS scheme, stage host, then tenant and
 * bank as path segments. It ends with a slash so relative paths append.
 */
package app.di3;

import app.mws.config.MwsConfig;
import kotlin.jvm.internal.Intrinsics;

public final class MwsEndpoint {

  private final String baseUrl;

  public MwsEndpoint(MwsConfig config) {
    Intrinsics.checkNotNull(config, "config");
    baseUrl =
        "https://"
            + config.getStageHost()
            + "/mws/v2/"
            + config.getTenant()
            + "/"
            + config.getBank()
            + "/";
  }

  public final String getBaseUrl() {
    return this.baseUrl;
  }
}
