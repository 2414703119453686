/*
 * Holds six fixed values behind the getters of TanInputOpticAuthConfig, and its Builder collects
 * them one setter at a time before build hands them over in the constructor's order. Null checks
 * happen only when the object is made, so a builder missing its TAN input or explanation fails at
 * build, not at a setter. Nothing here changes a value after construction, since every field is
 * final.
 */
package com.albedor.tpmw.threeds.identification.app.presentation.tan.input.config;

import com.albedor.tpmw.threeds.identification.app.presentation.explanation.config.ExplanationConfig;

/**
 * The value part that AutoValue generates for {@link TanInputOpticAuthConfig} (written from its
 * subclass and its callers): the intro shown first, the TAN input, the explanation, the label, the
 * FinTS data its page flashes, and the step config's flag. Label and FinTS data may stay unset (null).
 */
abstract class $AutoValue_TanInputOpticAuthConfig extends TanInputOpticAuthConfig {

  /**
   * Read back through shouldRestartAppOnCancel; the field's name and the getter's name differ, so
   * search for both when changing it.
   */
  private final boolean enabled;
  private final TanInputAuthIntroConfig introConfig;
  private final TanInputAuthConfig tanInputConfig;
  private final ExplanationConfig explanation;
  private final String label;
  private final String finTsData;

  $AutoValue_TanInputOpticAuthConfig(boolean enabled, TanInputAuthIntroConfig introConfig, TanInputAuthConfig tanInputConfig,
      ExplanationConfig explanation, String label, String finTsData) {
    this.enabled = enabled;
    this.introConfig = introConfig;
    // Only the TAN input and explanation are checked: requireNonNull throws NullPointerException
    // with the given message, so intro, label and FinTS data may arrive as null and are returned
    // as null.
    this.tanInputConfig = java.util.Objects.requireNonNull(tanInputConfig, "Null tanInputConfig");
    this.explanation = java.util.Objects.requireNonNull(explanation, "Null explanation");
    this.label = label;
    this.finTsData = finTsData;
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
  public String getLabel() {
    return label;
  }

  @Override
  public String getFinTsData() {
    return finTsData;
  }

  static final class Builder extends TanInputOpticAuthConfig.TanInputOpticAuthConfigBuilder {
    /**
     * Unset fields keep Java defaults: enabled false, the rest null. For example, a builder given
     * only setTanInputConfig and setExplanation builds a config whose shouldRestartAppOnCancel is
     * false and whose intro, label and FinTS data are null.
     */
    private boolean enabled;
    private TanInputAuthIntroConfig introConfig;
    private TanInputAuthConfig tanInputConfig;
    private ExplanationConfig explanation;
    private String label;
    private String finTsData;

    /**
     * Package-private and not an override, so only code in this package can set the flag.
     */
    TanInputOpticAuthConfig.TanInputOpticAuthConfigBuilder setEnabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    @Override
    public TanInputOpticAuthConfig.TanInputOpticAuthConfigBuilder setIntroConfig(TanInputAuthIntroConfig introConfig) {
      this.introConfig = introConfig;
      return this;
    }

    @Override
    public TanInputOpticAuthConfig.TanInputOpticAuthConfigBuilder setTanInputConfig(TanInputAuthConfig tanInputConfig) {
      this.tanInputConfig = tanInputConfig;
      return this;
    }

    @Override
    public TanInputOpticAuthConfig.TanInputOpticAuthConfigBuilder setExplanation(ExplanationConfig explanation) {
      this.explanation = explanation;
      return this;
    }

    @Override
    public TanInputOpticAuthConfig.TanInputOpticAuthConfigBuilder setLabel(String label) {
      this.label = label;
      return this;
    }

    @Override
    public TanInputOpticAuthConfig.TanInputOpticAuthConfigBuilder finTsData(String finTsData) {
      this.finTsData = finTsData;
      return this;
    }

    @Override
    public TanInputOpticAuthConfig build() {
      return new AutoValue_TanInputOpticAuthConfig(enabled, introConfig, tanInputConfig, explanation, label, finTsData);
    }
  }
}
