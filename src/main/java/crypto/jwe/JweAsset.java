package crypto.jwe;

/**
 * Asset of JWE
 */
public abstract class JweAsset {

  /**
   * Throws NullPointerException for a null name.
   */
  public static JweAsset of(String name) {
    return new NameAsset(name);
  }

  /**
   * Name of the asset
   */
  public abstract String getName();
}
