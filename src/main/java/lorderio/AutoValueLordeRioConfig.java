/*
 * Implements LordeRioConfig as an immutable value built through a builder. AutoValueConfigBuilder
 * collects the five dependencies through chained setters that reject null. Its build method checks
 * that every dependency has been set before it calls the private constructor. The result offers
 * accessors plus value-based equals, hashCode and toString over all five fields.
 */
package lorderio;

import app.bootstrap.SidDynamicConfigDependencies;

import app.di3.MwsDependency;

import app.di4.CoreDependency;

import app.provider3.EmCertIdProvider;

import app.notification2.NotificationsChecker;

/**
 * Immutable value holding the five dependencies of a LordeRioConfig; all fields are non-null
 * because only the builder creates it.
 */
final class AutoValueLordeRioConfig extends LordeRioDetailsComponent.LordeRioConfig {

  private final MwsDependency mwsDependency;

  private final CoreDependency coreDependency;

  private final EmCertIdProvider emCertIdProvider;

  private final NotificationsChecker notificationsChecker;

  private final SidDynamicConfigDependencies sidDynamicConfigDependencies;

  /**
   * Private, so AutoValueConfigBuilder.build is the only way to create one; it stores the
   * references exactly as given.
   */
  private AutoValueLordeRioConfig(
      MwsDependency mwsDependency,
      CoreDependency coreDependency,
      EmCertIdProvider emCertIdProvider,
      NotificationsChecker notificationsChecker,
      SidDynamicConfigDependencies sidDynamicConfigDependencies) {
    this.mwsDependency = mwsDependency;
    this.coreDependency = coreDependency;
    this.emCertIdProvider = emCertIdProvider;
    this.notificationsChecker = notificationsChecker;
    this.sidDynamicConfigDependencies = sidDynamicConfigDependencies;
  }

  @Override
  public CoreDependency coreDependency() {
    return coreDependency;
  }

  @Override
  public EmCertIdProvider emCertIdProvider() {
    return emCertIdProvider;
  }

  @Override
  public MwsDependency mwsDependency() {
    return mwsDependency;
  }

  @Override
  public NotificationsChecker notificationsChecker() {
    return notificationsChecker;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any LordeRioConfig through its accessors, so another implementation with
    // equal parts is equal too.
    if (o instanceof LordeRioDetailsComponent.LordeRioConfig) {
      LordeRioDetailsComponent.LordeRioConfig that = (LordeRioDetailsComponent.LordeRioConfig) o;
      // Calls equals on this object's fields, which build guarantees are non-null, so a null from
      // the other config's accessor simply yields false.
      return this.mwsDependency.equals(that.mwsDependency())
          && this.coreDependency.equals(that.coreDependency())
          && this.emCertIdProvider.equals(that.emCertIdProvider())
          && this.notificationsChecker.equals(that.notificationsChecker())
          && this.sidDynamicConfigDependencies.equals(that.sidDynamicConfigDependencies());
    }
    return false;
  }

  @Override
  public SidDynamicConfigDependencies sidDynamicConfigDependencies() {
    return sidDynamicConfigDependencies;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one field's hash, so the result depends on
    // field order. Equal configs hash alike because equals compares the same five fields.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= mwsDependency.hashCode();
    h$ *= 1000003;
    h$ ^= coreDependency.hashCode();
    h$ *= 1000003;
    h$ ^= emCertIdProvider.hashCode();
    h$ *= 1000003;
    h$ ^= notificationsChecker.hashCode();
    h$ *= 1000003;
    h$ ^= sidDynamicConfigDependencies.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    // Prints each dependency through its own toString, in declaration order.
    return "Config{"
        + "mwsDependency=" + mwsDependency + ", "
        + "coreDependency=" + coreDependency + ", "
        + "emCertIdProvider=" + emCertIdProvider + ", "
        + "notificationsChecker=" + notificationsChecker + ", "
        + "sidDynamicConfigDependencies=" + sidDynamicConfigDependencies
        + "}";
  }

  /**
   * Setters may be called in any order, and a repeated call replaces the earlier value.
   */
  static final class AutoValueConfigBuilder extends LordeRioDetailsComponent.LordeRioConfig.ConfigBuilder {

    private MwsDependency mwsDependency;

    private CoreDependency coreDependency;

    private EmCertIdProvider emCertIdProvider;

    private NotificationsChecker notificationsChecker;

    private SidDynamicConfigDependencies sidDynamicConfigDependencies;

    @Override
    public LordeRioDetailsComponent.LordeRioConfig build() {
      // Each call creates a new config that shares the same dependency references, so one builder
      // can produce several equal configs.
      if (this.mwsDependency != null
          && this.coreDependency != null
          && this.emCertIdProvider != null
          && this.notificationsChecker != null
          && this.sidDynamicConfigDependencies != null) {
        return new AutoValueLordeRioConfig(
            this.mwsDependency,
            this.coreDependency,
            this.emCertIdProvider,
            this.notificationsChecker,
            this.sidDynamicConfigDependencies);
      }
      // Lists every missing name, each with a leading space. Example: with only coreDependency and
      // notificationsChecker unset, the message is "Missing required properties: coreDependency
      // notificationsChecker".
      StringBuilder missing = new StringBuilder();
      if (this.mwsDependency == null) {
        missing.append(" mwsDependency");
      }
      if (this.coreDependency == null) {
        missing.append(" coreDependency");
      }
      if (this.emCertIdProvider == null) {
        missing.append(" emCertIdProvider");
      }
      if (this.notificationsChecker == null) {
        missing.append(" notificationsChecker");
      }
      if (this.sidDynamicConfigDependencies == null) {
        missing.append(" sidDynamicConfigDependencies");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }

    /**
     * Returns this builder so calls can be chained.
     */
    @Override
    public LordeRioDetailsComponent.LordeRioConfig.ConfigBuilder coreDependency(
        CoreDependency coreDependency) {
      // Because null is rejected here, a null field in build can only mean this setter was never
      // called.
      if (coreDependency == null) {
        throw new NullPointerException("Null coreDependency");
      }
      this.coreDependency = coreDependency;
      return this;
    }

    @Override
    public LordeRioDetailsComponent.LordeRioConfig.ConfigBuilder emCertIdProvider(
        EmCertIdProvider emCertIdProvider) {
      if (emCertIdProvider == null) {
        throw new NullPointerException("Null emCertIdProvider");
      }
      this.emCertIdProvider = emCertIdProvider;
      return this;
    }

    @Override
    public LordeRioDetailsComponent.LordeRioConfig.ConfigBuilder mwsDependency(MwsDependency mwsDependency) {
      if (mwsDependency == null) {
        throw new NullPointerException("Null mwsDependency");
      }
      this.mwsDependency = mwsDependency;
      return this;
    }

    @Override
    public LordeRioDetailsComponent.LordeRioConfig.ConfigBuilder notificationsChecker(
        NotificationsChecker notificationsChecker) {
      if (notificationsChecker == null) {
        throw new NullPointerException("Null notificationsChecker");
      }
      this.notificationsChecker = notificationsChecker;
      return this;
    }

    @Override
    public LordeRioDetailsComponent.LordeRioConfig.ConfigBuilder sidDynamicConfigDependencies(
        SidDynamicConfigDependencies sidDynamicConfigDependencies) {
      if (sidDynamicConfigDependencies == null) {
        throw new NullPointerException("Null sidDynamicConfigDependencies");
      }
      this.sidDynamicConfigDependencies = sidDynamicConfigDependencies;
      return this;
    }
  }
}
