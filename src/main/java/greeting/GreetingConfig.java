package greeting;

/** Describes which types of greetings should be shown. */
public abstract class GreetingConfig {
  /**
   * Creates a {@link Builder} object to set the config property.
   *
   * <p>To create a {@link GreetingConfig} you need to set the showPersonalizedGreeting and the
   * showTimeBasedGreeting.
   */
  public static GreetingConfig.Builder builder() {
    // Every builder starts with no properties set; build() throws until both setters have been
    // called.
    return new GreetingConfigValue.BuilderImpl();
  }

  /**
   * Create a {@link GreetingConfig} object with default values.
   *
   * <p>The default values are:
   *
   * <p>showPersonalizedGreeting = false
   *
   * <p>showTimeBasedGreeting = false
   */
  public static GreetingConfig createDefault() {
    // Both setters must be called, because build() does not default either flag.
    return builder().setShowPersonalizedGreeting(false).setShowTimeBasedGreeting(false).build();
  }

  public abstract boolean showPersonalizedGreeting();

  public abstract boolean showTimeBasedGreeting();

  /** Builder for {@link GreetingConfig} instances. */
  public abstract static class Builder {
    public abstract Builder setShowPersonalizedGreeting(boolean greeting);

    public abstract Builder setShowTimeBasedGreeting(boolean greeting);

    public abstract GreetingConfig build();
  }
}
