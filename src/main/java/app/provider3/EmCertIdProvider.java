/*
 * Supplies an EmCertId each time get is called.
 */
package app.provider3;

import app.certificate.EmCertId;

public interface EmCertIdProvider {

  EmCertId get();
}
