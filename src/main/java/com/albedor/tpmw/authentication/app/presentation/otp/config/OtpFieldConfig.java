package com.albedor.tpmw.authentication.app.presentation.otp.config;

import android.os.Parcelable;

import text.StringConfig;

/** Settings of the OTP input field. */
public abstract class OtpFieldConfig implements Parcelable {

  /**
   * The hint can only be set through setHintText, which wraps the plain text in a StringConfig.
   */
  public static Builder builder() {
    return new $AutoValue_OtpFieldConfig.Builder();
  }

  public abstract StringConfig getHint();

  public abstract int getLength();

  public abstract int getSpacing();

  public abstract boolean isAutofocus();

  /** The input's icon (a drawable resource). */
  public abstract int getIcon();

  /** A number keyboard when set, text otherwise. */
  public abstract boolean isNumeric();

  public abstract boolean isEnabled();

  /** Builder for {@link OtpFieldConfig}. */
  public abstract static class Builder {

    abstract Builder setHint(StringConfig hint);

    /**
     * The text is wrapped with StringConfig.ofValue before it is stored.
     */
    public Builder setHintText(String hint) {
      return setHint(StringConfig.ofValue(hint));
    }

    public abstract Builder setLength(int length);

    public abstract Builder setSpacing(int spacing);

    public abstract Builder setAutofocus(boolean autofocus);

    public abstract Builder setIcon(int icon);

    public abstract Builder setNumeric(boolean numeric);

    public abstract Builder setEnabled(boolean enabled);

    public abstract OtpFieldConfig build();
  }
}
