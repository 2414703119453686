/*
 * Wraps the certificate id string in a value object built only through the static factory of.
 */
package app.certificate;

/**
 * The id of the client certificate that the authentication SDK holds.
 */
public final class EmCertId {
    private final String emCertId;

    private EmCertId(String emCertId) {
        this.emCertId = emCertId;
    }

    /**
     * Stores the string as given, including null.
     */
    public static EmCertId of(String emCertId) {
        return new EmCertId(emCertId);
    }

    public String getEmCertId() {
        return emCertId;
    }
}
