/*
 * Keeps five fixed values for TanInputQrCodeAuthConfig, and its Builder gathers them before build
 * passes them to the constructor in the same order. Unlike the optic config, every reference here
 * is required, so the intro and the QR bytes must be set as well.
 */
package com.albedor.tpmw.threeds.identification.app.presentation.tan.input.config;

import com.albedor.tpmw.threeds.identification.app.presentation.explanation.config.ExplanationConfig;

/**
 * The value part that AutoValue generates for {@link TanInputQrCodeAuthConfig} (written from its
 * subclass and its callers): the intro shown first, the TAN input, the explanation, the QR code image's bytes,
 * and the step config's flag.
 */
abstract class $AutoValue_TanInputQrCodeAuthConfig extends TanInputQrCodeAuthConfig {

  private final boolean enabled;
  private final TanInputAuthIntroConfig introConfig;
  private final TanInputAuthConfig tanInputConfig;
  private final ExplanationConfig explanation;
  private final byte[] qrCodeData;

  $AutoValue_TanInputQrCodeAuthConfig(boolean enabled, TanInputAuthIntroConfig introConfig, TanInputAuthConfig tanInputConfig,
      ExplanationConfig explanation, byte[] qrCodeData) {
    this.enabled = enabled;
    // Each requireNonNull throws NullPointerException naming the missing field, so a builder
    // lacking any of the four references fails at build; the flag alone has a default.
    this.introConfig = java.util.Objects.requireNonNull(introConfig, "Null introConfig");
    this.tanInputConfig = java.util.Objects.requireNonNull(tanInputConfig, "Null tanInputConfig");
    this.explanation = java.util.Objects.requireNonNull(explanation, "Null explanation");
    this.qrCodeData = java.util.Objects.requireNonNull(qrCodeData, "Null qrCodeData");
  }

  @Override
  public boolean shouldRestartAppOnCancel() {
    return enabled;
  }

  @Override
  public TanInputAuthIntroConfig getIntroConfig() {
    return introConfig;
  }

  @Override
  public TanInputAuthConfig getTanInputConfig() {
    return tanInputConfig;
  }

  @Override
  public ExplanationConfig getExplanation() {
    return explanation;
  }

  @Override
  public byte[] getQrCodeData() {
    return qrCodeData;
  }

  static final class Builder extends TanInputQrCodeAuthConfig.TanInputQrCodeAuthConfigBuilder {
    /**
     * Fields start as Java defaults: enabled false, references null. A builder given the intro,
     * TAN input and explanation but no setQrCodeData fails in build with "Null qrCodeData".
     */
    private boolean enabled;
    private TanInputAuthIntroConfig introConfig;
    private TanInputAuthConfig tanInputConfig;
    private ExplanationConfig explanation;
    private byte[] qrCodeData;

    /**
     * Package-private with no override, so the flag can be set only from this package; if never
     * called, shouldRestartAppOnCancel returns false.
     */
    TanInputQrCodeAuthConfig.TanInputQrCodeAuthConfigBuilder setEnabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    @Override
    public TanInputQrCodeAuthConfig.TanInputQrCodeAuthConfigBuilder setIntroConfig(TanInputAuthIntroConfig introConfig) {
      this.introConfig = introConfig;
      return this;
    }

    @Override
    public TanInputQrCodeAuthConfig.TanInputQrCodeAuthConfigBuilder setTanInputConfig(TanInputAuthConfig tanInputConfig) {
      this.tanInputConfig = tanInputConfig;
      return this;
    }

    @Override
    public TanInputQrCodeAuthConfig.TanInputQrCodeAuthConfigBuilder setExplanation(ExplanationConfig explanation) {
      this.explanation = explanation;
      return this;
    }

    @Override
    public TanInputQrCodeAuthConfig.TanInputQrCodeAuthConfigBuilder setQrCodeData(byte[] qrCodeData) {
      this.qrCodeData = qrCodeData;
      return this;
    }

    @Override
    public TanInputQrCodeAuthConfig build() {
      // Build itself checks nothing; the null checks run when the object is constructed, and
      // calling build again yields another object with the same values.
      return new AutoValue_TanInputQrCodeAuthConfig(enabled, introConfig, tanInputConfig, explanation, qrCodeData);
    }
  }
}
