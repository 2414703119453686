/*
 * Holds the settings for a confirmation screen: a title, an optional subtitle and detail, a button
 * label, a code and a message. It exposes a builder that produces these values. Outside callers
 * set the optional texts through the public Text setters, which wrap a possibly null string,
 * because the Optional-typed setters are package-private.
 */
package com.albedor.tpmw.core.app.presentation.confirmation.config;

import android.os.Parcelable;

import com.google.common.base.Optional;

public abstract class TpmwConfirmationConfig implements Parcelable {
  public abstract String getTitle();

  public abstract Optional<String> getSubtitle();

  public abstract Optional<String> getDetail();

  public abstract String getButtonLabel();

  public abstract int getCode();

  public abstract String getMessage();

  /**
   * Returns a new builder for a confirmation config.
   */
  public static TpmwConfirmationConfigBuilder builder() {
    // Returns the Builder nested in $AutoValue_TpmwConfirmationConfig, exposed only through the
    // public builder type.
    return new $AutoValue_TpmwConfirmationConfig.Builder();
  }

  /**
   * The builder for the {@link TpmwConfirmationConfig}.
   */
  public static abstract class TpmwConfirmationConfigBuilder {

    public abstract TpmwConfirmationConfigBuilder setTitle(String title);

    abstract TpmwConfirmationConfigBuilder setSubtitle(Optional<String> subtitle);
    /**
     * A null subtitle becomes Optional.absent() and any other string is wrapped. For example,
     * "Done" becomes Optional.of("Done").
     */
    public TpmwConfirmationConfigBuilder setSubtitleText(String subtitle) {
      return setSubtitle(Optional.fromNullable(subtitle));
    }

    abstract TpmwConfirmationConfigBuilder setDetail(Optional<String> detail);
    /**
     * Works like setSubtitleText, so passing null records an absent detail instead of a null
     * Optional.
     */
    public TpmwConfirmationConfigBuilder setDetailText(String detail) {
      return setDetail(Optional.fromNullable(detail));
    }

    public abstract TpmwConfirmationConfigBuilder setButtonLabel(String buttonLabel);

    public abstract TpmwConfirmationConfigBuilder setCode(int code);

    public abstract TpmwConfirmationConfigBuilder setMessage(String message);

    public abstract TpmwConfirmationConfig build();
  }
}
