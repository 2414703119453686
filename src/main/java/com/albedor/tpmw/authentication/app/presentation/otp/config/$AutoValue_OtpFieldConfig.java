/*
 * Stores the seven settings of the TAN field immutably. The builder collects them, and build hands
 * them to the generated subclass. The hint is the only value checked.
 */
package com.albedor.tpmw.authentication.app.presentation.otp.config;

import text.StringConfig;

/**
 * The value part that AutoValue generates for {@link OtpFieldConfig} (written from its subclass and
 * its callers): the TAN input of a challenge screen, its hint, length (the most characters it
 * takes), spacing, autofocus, icon, numeric and enabled.
 */
abstract class $AutoValue_OtpFieldConfig extends OtpFieldConfig {

  private final StringConfig hint;
  private final int length;
  private final int spacing;
  private final boolean autofocus;
  private final int icon;
  private final boolean numeric;
  private final boolean enabled;

  $AutoValue_OtpFieldConfig(StringConfig hint, int length, int spacing, boolean autofocus, int icon,
      boolean numeric, boolean enabled) {
    // An unset hint makes build fail with a NullPointerException saying Null hint.
    this.hint = java.util.Objects.requireNonNull(hint, "Null hint");
    // Length, spacing and icon are taken as given, with no range check, so zero or a negative
    // value is accepted.
    this.length = length;
    this.spacing = spacing;
    this.autofocus = autofocus;
    this.icon = icon;
    this.numeric = numeric;
    this.enabled = enabled;
  }

  @Override
  public StringConfig getHint() {
    return hint;
  }

  @Override
  public int getLength() {
    return length;
  }

  @Override
  public int getSpacing() {
    return spacing;
  }

  @Override
  public boolean isAutofocus() {
    return autofocus;
  }

  @Override
  public int getIcon() {
    return icon;
  }

  @Override
  public boolean isNumeric() {
    return numeric;
  }

  @Override
  public boolean isEnabled() {
    return enabled;
  }

  /**
   * Unset ints stay 0 and unset flags stay false. A build that sets only the hint yields length 0,
   * spacing 0, icon 0, not numeric, no autofocus and not enabled.
   */
  static final class Builder extends OtpFieldConfig.Builder {
    private StringConfig hint;
    private int length;
    private int spacing;
    private boolean autofocus;
    private int icon;
    private boolean numeric;
    private boolean enabled;

    /**
     * The hint setter isn't public, so only this package can set the one required value.
     */
    @Override
    OtpFieldConfig.Builder setHint(StringConfig hint) {
      this.hint = hint;
      return this;
    }

    @Override
    public OtpFieldConfig.Builder setLength(int length) {
      this.length = length;
      return this;
    }

    @Override
    public OtpFieldConfig.Builder setSpacing(int spacing) {
      this.spacing = spacing;
      return this;
    }

    @Override
    public OtpFieldConfig.Builder setAutofocus(boolean autofocus) {
      this.autofocus = autofocus;
      return this;
    }

    @Override
    public OtpFieldConfig.Builder setIcon(int icon) {
      this.icon = icon;
      return this;
    }

    @Override
    public OtpFieldConfig.Builder setNumeric(boolean numeric) {
      this.numeric = numeric;
      return this;
    }

    @Override
    public OtpFieldConfig.Builder setEnabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    @Override
    public OtpFieldConfig build() {
      // Each call creates a new value from the builder's current fields.
      return new AutoValue_OtpFieldConfig(hint, length, spacing, autofocus, icon, numeric, enabled);
    }
  }
}
