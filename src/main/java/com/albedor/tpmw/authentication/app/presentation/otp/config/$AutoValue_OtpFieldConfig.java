package com.albedor.tpmw.authentication.app.presentation.otp.config;

import text.StringConfig;

/**
 * The value part that AutoValue generates for {@link OtpFieldConfig} (written from its subclass and
 * its callers): the TAN input of a challenge screen, its hint, length (the most characters it
 * takes), spacing (the input's icon) and autofocus (a number keyboard when set, text otherwise).
 */
abstract class $AutoValue_OtpFieldConfig extends OtpFieldConfig {

  private final StringConfig hint;
  private final int length;
  private final int spacing;
  private final boolean autofocus;

  $AutoValue_OtpFieldConfig(StringConfig hint, int length, int spacing, boolean autofocus) {
    this.hint = java.util.Objects.requireNonNull(hint, "Null hint");
    this.length = length;
    this.spacing = spacing;
    this.autofocus = autofocus;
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

  static final class Builder extends OtpFieldConfig.Builder {
    private StringConfig hint;
    private int length;
    private int spacing;
    private boolean autofocus;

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
    public OtpFieldConfig build() {
      return new AutoValue_OtpFieldConfig(hint, length, spacing, autofocus);
    }
  }
}
