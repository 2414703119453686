/*
 * Immutable GreetingConfig value and the builder that creates it. BuilderImpl records each setter
 * call as a bit in a mask, and build creates a value only once both flags have been set, so
 * callers must call both setters before build. equals accepts any GreetingConfig and compares it
 * through its accessors, and hashCode mixes both flags so that equal values hash alike.
 */
package greeting;

final class GreetingConfigValue extends GreetingConfig {
  private final boolean showPersonalizedGreeting;
  private final boolean showTimeBasedGreeting;

  private GreetingConfigValue(boolean showPersonalizedGreeting, boolean showTimeBasedGreeting) {
    this.showPersonalizedGreeting = showPersonalizedGreeting;
    this.showTimeBasedGreeting = showTimeBasedGreeting;
  }

  @Override
  public boolean showPersonalizedGreeting() {
    return showPersonalizedGreeting;
  }

  @Override
  public boolean showTimeBasedGreeting() {
    return showTimeBasedGreeting;
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    // Any GreetingConfig subtype can match, because the other object's flags are read through its
    // accessor methods rather than its fields.
    if (object instanceof GreetingConfig) {
      GreetingConfig that = (GreetingConfig) object;
      return showPersonalizedGreeting == that.showPersonalizedGreeting()
          && showTimeBasedGreeting == that.showTimeBasedGreeting();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts from 1000003, XORs in 1231 for true or 1237 for false for each flag, and
    // multiplies by 1000003 between the two flags, so swapping the flags changes the hash.
    int result = 1000003;
    result ^= showPersonalizedGreeting ? 1231 : 1237;
    result *= 1000003;
    result ^= showTimeBasedGreeting ? 1231 : 1237;
    return result;
  }

  @Override
  public String toString() {
    return "GreetingConfig{showPersonalizedGreeting="
        + showPersonalizedGreeting
        + ", showTimeBasedGreeting="
        + showTimeBasedGreeting
        + "}";
  }

  static final class BuilderImpl extends Builder {
    private boolean showPersonalizedGreeting;
    private boolean showTimeBasedGreeting;
    // Bit 1: showPersonalizedGreeting set, bit 2: showTimeBasedGreeting set.
    private byte set;

    @Override
    public GreetingConfig build() {
      // The mask is 3 only when bits 1 and 2 are both set; for example, calling only
      // setShowPersonalizedGreeting leaves it at 1, and the message reads "Missing required
      // properties: showTimeBasedGreeting".
      if (set != 3) {
        StringBuilder builder = new StringBuilder();
        if ((set & 1) == 0) {
          builder.append(" showPersonalizedGreeting");
        }
        if ((set & 2) == 0) {
          builder.append(" showTimeBasedGreeting");
        }
        throw new IllegalStateException("Missing required properties:" + builder);
      }
      return new GreetingConfigValue(showPersonalizedGreeting, showTimeBasedGreeting);
    }

    @Override
    public Builder setShowPersonalizedGreeting(boolean greeting) {
      showPersonalizedGreeting = greeting;
      // Calling the setter again keeps bit 1 set, and the later value overwrites the earlier one.
      set |= 1;
      return this;
    }

    @Override
    public Builder setShowTimeBasedGreeting(boolean greeting) {
      showTimeBasedGreeting = greeting;
      set |= 2;
      return this;
    }
  }
}
