/*
 * Builds an MwsConfig from a Typesafe Config block by reading its keys and passing them to the
 * TypesafeMwsConfigValue constructor.
 */
package app.mws.config;

import com.google.common.collect.Collections2;

import com.typesafe.config.Config;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractMwsConfig implements MwsConfig {

  public static MwsConfig fromConfig(Config typesafeConfig) {
    String stageHost = typesafeConfig.getString("stageHost");
    String tenant = typesafeConfig.getString("tenant");
    String bank = typesafeConfig.getString("bank");
    int connectTimeout = typesafeConfig.getInt("connectTimeout");
    int readTimeout = typesafeConfig.getInt("readTimeout");
    // This flag and allowParallelRequests default to true when their key is absent. The three
    // strings, both timeouts and the trustedCertificates list have no fallback, so Typesafe Config
    // throws on a missing path.
    boolean trustedCertificatesEnabled = typesafeConfig.hasPath("trustedCertificatesEnabled") ?
            typesafeConfig.getBoolean("trustedCertificatesEnabled") : true;
    // Guava's transform is a lazy view, so copying it into an ArrayList runs the
    // TrustedCertificate constructor once per list element right here.
    List signers = new ArrayList<TrustedCertificate>(Collections2.transform(typesafeConfig.getList("trustedCertificates"),
            TrustedCertificate::new));
    boolean allowParallelRequests = typesafeConfig.hasPath("allowParallelRequests") ?
            typesafeConfig.getBoolean("allowParallelRequests") : true;

    return new TypesafeMwsConfigValue(stageHost, tenant, bank, connectTimeout, readTimeout,
            trustedCertificatesEnabled, signers,
            allowParallelRequests);
  }
}
