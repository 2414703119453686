/*
 * Keeps the three texts and the flag of a TAN challenge's intro screen. Its builder stores
 * whatever it is given and leaves every check to the constructor that build calls. All three texts
 * are required there, so an unset one fails with a NullPointerException that names it.
 */
package com.albedor.tpmw.threeds.identification.app.presentation.tan.input.config;

/**
 * The value part that AutoValue generates for {@link TanInputAuthIntroConfig} (written from its
 * subclass and builder calls): what a TAN challenge screen shows before its input (title, message,
 * subtitle: the text of the button that goes on), and the step config's flag.
 */
abstract class $AutoValue_TanInputAuthIntroConfig extends TanInputAuthIntroConfig {

  private final boolean enabled;
  private final String title;
  private final String message;
  private final String subtitle;

  $AutoValue_TanInputAuthIntroConfig(boolean enabled, String title, String message, String subtitle) {
    this.enabled = enabled;
    // The checks run in order: title, message, subtitle. With all three missing, the error names
    // title.
    this.title = java.util.Objects.requireNonNull(title, "Null title");
    this.message = java.util.Objects.requireNonNull(message, "Null message");
    this.subtitle = java.util.Objects.requireNonNull(subtitle, "Null subtitle");
  }

  @Override
  public boolean shouldRestartAppOnCancel() {
    return enabled;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String getMessage() {
    return message;
  }

  @Override
  public String getSubtitle() {
    return subtitle;
  }

  static final class Builder extends TanInputAuthIntroConfig.TanInputAuthIntroConfigBuilder {
    private boolean enabled;
    private String title;
    private String message;
    private String subtitle;

    /**
     * Not an override; only code in this package sets the flag, which otherwise stays false.
     */
    TanInputAuthIntroConfig.TanInputAuthIntroConfigBuilder setEnabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    @Override
    public TanInputAuthIntroConfig.TanInputAuthIntroConfigBuilder setTitle(String title) {
      this.title = title;
      return this;
    }

    @Override
    public TanInputAuthIntroConfig.TanInputAuthIntroConfigBuilder setMessage(String message) {
      this.message = message;
      return this;
    }

    @Override
    public TanInputAuthIntroConfig.TanInputAuthIntroConfigBuilder setSubtitle(String subtitle) {
      this.subtitle = subtitle;
      return this;
    }

    @Override
    public TanInputAuthIntroConfig build() {
      // Example: calling setTitle and setMessage but not setSubtitle fails here with Null
      // subtitle.
      return new AutoValue_TanInputAuthIntroConfig(enabled, title, message, subtitle);
    }
  }
}
