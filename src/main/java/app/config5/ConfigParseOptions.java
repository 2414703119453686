/*
 * Immutable parse settings: syntax, origin description, whether a missing source is allowed, an
 * includer and a class loader. Every setter returns this when the value would not change.
 * Otherwise it returns a new instance with only that field replaced, so callers must keep the
 * returned object.
 */
package app.config5;

public final class ConfigParseOptions {

  final ConfigSyntax syntax;

  final String originDescription;

  final boolean allowMissing;

  final ConfigIncluder includer;

  final ClassLoader classLoader;

  private ConfigParseOptions(
      ConfigSyntax syntax,
      String originDescription,
      boolean allowMissing,
      ConfigIncluder includer,
      ClassLoader classLoader) {

    this.syntax = syntax;
    this.originDescription = originDescription;
    this.allowMissing = allowMissing;
    this.includer = includer;
    this.classLoader = classLoader;
  }

  public static ConfigParseOptions defaults() {
    // The syntax, origin description, includer and class loader start null; allowMissing starts
    // true.
    return new ConfigParseOptions(null, null, true, null, null);
  }

  /**
   * A null includer throws. Passing the current includer returns this. If an includer is already
   * set, the new one becomes its fallback, so the existing includer is consulted first; if none is
   * set, the new one is used alone.
   */
  public ConfigParseOptions appendIncluder(ConfigIncluder includer) {
    if (includer == null) {
      throw new NullPointerException("null includer passed to appendIncluder");
    } else if (this.includer == includer) {
      return this;
    } else if (this.includer != null) {
      return withIncluder(this.includer.withFallback(includer));
    } else {
      return withIncluder(includer);
    }
  }

  public boolean isAllowMissing() {
    return allowMissing;
  }

  public ClassLoader getClassLoader() {
    // A null loader is resolved on every call to the calling thread's context class loader, so the
    // result can differ between threads.
    if (classLoader == null)
      return Thread.currentThread().getContextClassLoader();
    else
      return classLoader;
  }

  public ConfigIncluder getIncluder() {
    return includer;
  }

  public String getOriginDescription() {
    return originDescription;
  }

  public ConfigSyntax getSyntax() {
    return syntax;
  }

  public ConfigParseOptions setAllowMissing(boolean allowMissing) {
    if (this.allowMissing == allowMissing) {
      return this;
    }
    return new ConfigParseOptions(syntax, originDescription, allowMissing, includer, classLoader);
  }

  public ConfigParseOptions withIncluder(ConfigIncluder includer) {
    if (this.includer == includer) {
      return this;
    }
    return new ConfigParseOptions(syntax, originDescription, allowMissing, includer, classLoader);
  }

  public ConfigParseOptions setOriginDescription(String originDescription) {
    // The reference check covers both-null and same-string cases; equals also keeps this for equal
    // but distinct strings, such as two separately built "app.conf" values.
    if (this.originDescription == originDescription) {
      return this;
    } else if (this.originDescription != null && originDescription != null
        && this.originDescription.equals(originDescription)) {
      return this;
    } else {
      return new ConfigParseOptions(syntax, originDescription, allowMissing, includer, classLoader);
    }
  }

  public ConfigParseOptions setSyntax(ConfigSyntax syntax) {
    if (this.syntax == syntax) {
      return this;
    }
    return new ConfigParseOptions(syntax, originDescription, allowMissing, includer, classLoader);
  }
}
