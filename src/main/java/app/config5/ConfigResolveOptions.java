/*
 * Immutable resolve settings: whether to consult the system environment, whether unresolved values
 * are allowed, and a resolver for extra lookups. The constructor is private and only defaults()
 * calls it, producing environment on, unresolved values disallowed and NULL_RESOLVER.
 */
package app.config5;

public final class ConfigResolveOptions {

  private final boolean allowUnresolved;

  private final boolean useSystemEnvironment;

  private final ConfigResolver resolver;

  /**
   * Resolver that returns null for every path.
   */
  private static final ConfigResolver NULL_RESOLVER = new ConfigResolver() {
    @Override
    public ConfigValue lookup(String path) {
      return null;
    }
  };

  private ConfigResolveOptions(boolean useSystemEnvironment, boolean allowUnresolved, ConfigResolver resolver) {
    this.useSystemEnvironment = useSystemEnvironment;
    this.allowUnresolved = allowUnresolved;
    this.resolver = resolver;
  }

  public static ConfigResolveOptions defaults() {
    return new ConfigResolveOptions(true, false, NULL_RESOLVER);
  }

  public boolean getUseSystemEnvironment() {
    return useSystemEnvironment;
  }

  public ConfigResolver getResolver() {
    return resolver;
  }

  public boolean getAllowUnresolved() {
    return allowUnresolved;
  }
}
