/*
 * Getter contract for the host, tenant, bank, timeout, certificate and parallel-request settings
 * built by AbstractMwsConfig.fromConfig.
 */
package app.mws.config;

import java.util.List;

public interface MwsConfig {
    String getStageHost();

    String getTenant();

    String getBank();

    int getConnectTimeout();

    int getReadTimeout();

    boolean getTrustedCertificatesEnabled();

    List getTrustedCertificates();

    boolean getAllowParallelRequests();
}
