/*
 * Carries an optional JCA provider and an optional random source for security operations.
 */
package security2;

import java.security.Provider;
import java.security.SecureRandom;

@SuppressWarnings({"PMD.CommentRequired", "PMD.ShortClassName"})
public class SecurityConfig {

  private Provider provider;
  private SecureRandom random;

  public SecurityConfig() {
    this(null, null);
  }

  public SecurityConfig(Provider provider, SecureRandom random) {
    this.provider = provider;
    this.random = random;
  }

  public Provider getProvider() {
    return provider;
  }

  public SecureRandom getRandom() {
    // A null random yields a fresh SecureRandom on every call rather than one cached instance.
    return random != null ? random : new SecureRandom();
  }
}
