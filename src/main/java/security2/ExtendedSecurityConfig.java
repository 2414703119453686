/*
 * Adds separate JCA providers for ciphers, signatures and digests on top of SecurityConfig. Each
 * getter falls back to the base provider when its own provider is null, and that base provider may
 * itself be null.
 */
package security2;

import java.security.Provider;
import java.security.SecureRandom;

public final class ExtendedSecurityConfig extends SecurityConfig {

  private Provider cipherProvider;
  private Provider signatureProvider;
  private Provider digestProvider;

  public ExtendedSecurityConfig() {
    // With every argument null, each provider getter returns null and getRandom creates a new
    // SecureRandom.
    this(null, null, null, null, null);
  }

  public ExtendedSecurityConfig(Provider provider,
      Provider cipherProvider, Provider signatureProvider, Provider digestProvider,
      SecureRandom random) {

    super(provider, random);
    this.cipherProvider = cipherProvider;
    this.signatureProvider = signatureProvider;
    this.digestProvider = digestProvider;
  }

  public Provider getSignatureProvider() {
    return signatureProvider != null ? signatureProvider : getProvider();
  }

  public Provider getCipherProvider() {
    return cipherProvider != null ? cipherProvider : getProvider();
  }

  public Provider getDigestProvider() {
    return digestProvider != null ? digestProvider : getProvider();
  }
}
