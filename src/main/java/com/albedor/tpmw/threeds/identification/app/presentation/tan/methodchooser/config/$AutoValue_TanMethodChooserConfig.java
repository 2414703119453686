/*
 * Stores the chooser's title, subtitle and flag as fixed values, with a Builder whose build passes
 * them to the constructor in the same order.
 */
package com.albedor.tpmw.threeds.identification.app.presentation.tan.methodchooser.config;

/**
 * The value part that AutoValue generates for {@link TanMethodChooserConfig} (written from its
 * subclass and builder calls): the TAN method screen's title and subtitle, and the step config's
 * flag (enabled: going back restarts the app rather than cancelling the flow).
 */
abstract class $AutoValue_TanMethodChooserConfig extends TanMethodChooserConfig {

  private final boolean enabled;
  private final String title;
  private final String subtitle;

  $AutoValue_TanMethodChooserConfig(boolean enabled, String title, String subtitle) {
    this.enabled = enabled;
    // Title and subtitle are both required: a builder missing either fails at build with a
    // NullPointerException naming it.
    this.title = java.util.Objects.requireNonNull(title, "Null title");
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
  public String getSubtitle() {
    return subtitle;
  }

  static final class Builder extends TanMethodChooserConfig.Builder {
    /**
     * Defaults apply to unset fields, so without setEnabled the flag is false and
     * shouldRestartAppOnCancel returns false.
     */
    private boolean enabled;
    private String title;
    private String subtitle;

    /**
     * Package-private and not overridden, so only this package can set the flag.
     */
    TanMethodChooserConfig.Builder setEnabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    @Override
    public TanMethodChooserConfig.Builder setTitle(String title) {
      this.title = title;
      return this;
    }

    @Override
    public TanMethodChooserConfig.Builder setSubtitle(String subtitle) {
      this.subtitle = subtitle;
      return this;
    }

    @Override
    public TanMethodChooserConfig build() {
      return new AutoValue_TanMethodChooserConfig(enabled, title, subtitle);
    }
  }
}
