/*
 * Keeps a TAN challenge's texts, its OTP field setup, two optional messages and a flag, built
 * through a builder that only stores values. The constructor requires headline, body and the OTP
 * field config to be set, and both Optionals to be non-null. An incomplete builder therefore fails
 * at build with a NullPointerException naming the first missing part.
 */
package com.albedor.tpmw.threeds.identification.app.presentation.tan.input.config;

import com.albedor.tpmw.authentication.app.presentation.otp.config.OtpFieldConfig;
import com.google.common.base.Optional;

/**
 * The value part that AutoValue generates for {@link TanInputAuthConfig} (written from its subclass
 * and its callers): a TAN challenge's headline and body, its TAN input, the message shown at the
 * top when present (hint: its title, errorMessage: its text; both absent unless set), and the step
 * config's flag.
 */
abstract class $AutoValue_TanInputAuthConfig extends TanInputAuthConfig {

  /**
   * Returned by shouldRestartAppOnCancel.
   */
  private final boolean enabled;
  private final String headline;
  private final String body;
  private final OtpFieldConfig otpFieldConfig;
  private final Optional<String> errorMessage;
  private final Optional<String> hint;

  $AutoValue_TanInputAuthConfig(boolean enabled, String headline, String body, OtpFieldConfig otpFieldConfig,
      Optional<String> errorMessage, Optional<String> hint) {
    this.enabled = enabled;
    // The checks run in order: headline, body, otpFieldConfig, errorMessage, hint. The first null
    // one is named in the exception.
    this.headline = java.util.Objects.requireNonNull(headline, "Null headline");
    this.body = java.util.Objects.requireNonNull(body, "Null body");
    this.otpFieldConfig = java.util.Objects.requireNonNull(otpFieldConfig, "Null otpFieldConfig");
    this.errorMessage = java.util.Objects.requireNonNull(errorMessage, "Null errorMessage");
    this.hint = java.util.Objects.requireNonNull(hint, "Null hint");
  }

  @Override
  public boolean shouldRestartAppOnCancel() {
    return enabled;
  }

  @Override
  public String getHeadline() {
    return headline;
  }

  @Override
  public String getBody() {
    return body;
  }

  @Override
  public OtpFieldConfig getOtpFieldConfig() {
    return otpFieldConfig;
  }

  @Override
  public Optional<String> getErrorMessage() {
    return errorMessage;
  }

  @Override
  public Optional<String> getHint() {
    return hint;
  }

  static final class Builder extends TanInputAuthConfig.TanInputAuthConfigBuilder {
    private boolean enabled;
    private String headline;
    private String body;
    private OtpFieldConfig otpFieldConfig;
    /**
     * Both Optionals start absent, so leaving them unset is allowed. Leaving headline, body or the
     * OTP config unset is not.
     */
    private Optional<String> errorMessage = Optional.absent();
    private Optional<String> hint = Optional.absent();

    /**
     * Package-private and not an override; when it is never called, build passes false.
     */
    TanInputAuthConfig.TanInputAuthConfigBuilder setEnabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    @Override
    public TanInputAuthConfig.TanInputAuthConfigBuilder setHeadline(String headline) {
      this.headline = headline;
      return this;
    }

    @Override
    public TanInputAuthConfig.TanInputAuthConfigBuilder setBody(String body) {
      this.body = body;
      return this;
    }

    @Override
    public TanInputAuthConfig.TanInputAuthConfigBuilder setOtpFieldConfig(OtpFieldConfig otpFieldConfig) {
      this.otpFieldConfig = otpFieldConfig;
      return this;
    }

    @Override
    public TanInputAuthConfig.TanInputAuthConfigBuilder setErrorMessage(Optional<String> errorMessage) {
      this.errorMessage = errorMessage;
      return this;
    }

    @Override
    public TanInputAuthConfig.TanInputAuthConfigBuilder setHint(Optional<String> hint) {
      this.hint = hint;
      return this;
    }

    @Override
    public TanInputAuthConfig build() {
      // Example: with headline and body set but no OTP config, build fails with Null
      // otpFieldConfig. Setting the OTP config as well gives a config with both messages absent.
      return new AutoValue_TanInputAuthConfig(enabled, headline, body, otpFieldConfig, errorMessage, hint);
    }
  }
}
