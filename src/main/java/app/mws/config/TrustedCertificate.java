/*
 * Wraps one config value. The constructor unwraps it and applies String.valueOf, so a non-string
 * value becomes its text form and a null unwrapped value becomes the text null.
 */
package app.mws.config;

import com.typesafe.config.ConfigValue;

/**
 * One entry of mwsConfig.trustedCertificates: where the pinned certificate (PEM or DER, X.509) is
 * read from, as the StreamSource given to the HTTP client names it.
 */
public final class TrustedCertificate {

    private final String location;

    public TrustedCertificate(ConfigValue value) {
        this.location = String.valueOf(value.unwrapped());
    }

    public String getLocation() {
        return location;
    }
}
