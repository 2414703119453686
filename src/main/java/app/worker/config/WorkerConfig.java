/*
 * Package-private immutable implementation of PushComponents.Options together with the builder
 * that Options.builder() returns. The builder stores four collaborators, rejecting null at each
 * setter, and build() either creates the config or throws an IllegalStateException naming every
 * property still unset. equals accepts any Options and compares through its getters, hashCode
 * mixes the same four fields, and toString prints them.
 */
package app.worker.config;

import com.albedor.tpmw.core.architecture.background.worker.WorkScheduler;

import device2.Clock;

import sdk.listeners.EnabledCheck;
import sdk.listeners.ResultSupplier;

final class WorkerConfig extends PushComponents.Options {

  private final WorkScheduler workManager;
  private final Clock timeProvider;
  private final ResultSupplier pushConfigProvider;
  private final EnabledCheck pushServiceAvailability;

  /**
   * Private, so only the nested builder creates instances, and it passes four non-null values,
   * which the field-by-field equals and hashCode depend on.
   */
  private WorkerConfig(
          WorkScheduler workManager,
          Clock timeProvider,
          ResultSupplier pushConfigProvider,
          EnabledCheck pushServiceAvailability) {
    this.workManager = workManager;
    this.timeProvider = timeProvider;
    this.pushConfigProvider = pushConfigProvider;
    this.pushServiceAvailability = pushServiceAvailability;
  }

  @Override
  public ResultSupplier getPushConfigProvider() {
    return pushConfigProvider;
  }

  @Override
  public EnabledCheck getPushServiceAvailability() {
    return pushServiceAvailability;
  }

  @Override
  public Clock getTimeProvider() {
    return timeProvider;
  }

  @Override
  public WorkScheduler getWorkManager() {
    return workManager;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other Options' getters, so a different Options subclass holding equal
    // values also compares equal; the fields are checked in the same order hashCode uses.
    if (o instanceof PushComponents.Options) {
      PushComponents.Options that = (PushComponents.Options) o;
      return (this.workManager.equals(that.getWorkManager()))
              && (this.timeProvider.equals(that.getTimeProvider()))
              && (this.pushConfigProvider.equals(that.getPushConfigProvider()))
              && (this.pushServiceAvailability.equals(that.getPushServiceAvailability()));
    }
    return false;
  }

  /**
   * Per field, multiply by 1000003 and then XOR that field's hash, in the order work manager,
   * clock, config provider, availability check, with int overflow wrapping.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= workManager.hashCode();
    h$ *= 1000003;
    h$ ^= timeProvider.hashCode();
    h$ *= 1000003;
    h$ ^= pushConfigProvider.hashCode();
    h$ *= 1000003;
    h$ ^= pushServiceAvailability.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    // Prints the workManager field under the key tpmwWorkManager, the same name the builder uses
    // in its error messages.
    return "Config{"
            + "tpmwWorkManager="
            + workManager
            + ", "
            + "timeProvider="
            + timeProvider
            + ", "
            + "pushConfigProvider="
            + pushConfigProvider
            + ", "
            + "pushServiceAvailability="
            + pushServiceAvailability
            + "}";
  }

  static final class WorkerConfigBuilder extends PushComponents.Options.OptionsBuilder {

    private WorkScheduler workManager;
    private Clock timeProvider;
    private ResultSupplier pushConfigProvider;
    private EnabledCheck pushServiceAvailability;

    @Override
    public PushComponents.Options build() {
      // With only the clock and config provider set, the message reads "Missing required
      // properties: tpmwWorkManager pushServiceAvailability", the names following field order.
      if (workManager != null
              && timeProvider != null
              && pushConfigProvider != null
              && pushServiceAvailability != null) {
        return new WorkerConfig(
                workManager, timeProvider, pushConfigProvider, pushServiceAvailability);
      }
      StringBuilder missing = new StringBuilder();
      if (workManager == null) {
        missing.append(" tpmwWorkManager");
      }
      if (timeProvider == null) {
        missing.append(" timeProvider");
      }
      if (pushConfigProvider == null) {
        missing.append(" pushConfigProvider");
      }
      if (pushServiceAvailability == null) {
        missing.append(" pushServiceAvailability");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }

    /**
     * Each setter throws NullPointerException on null at once, so build() can find a property
     * missing only when its setter was never called.
     */
    @Override
    public PushComponents.Options.OptionsBuilder setPushConfigProvider(
            ResultSupplier pushConfigProvider) {
      if (pushConfigProvider == null) {
        throw new NullPointerException("Null pushConfigProvider");
      }
      this.pushConfigProvider = pushConfigProvider;
      return this;
    }

    @Override
    public PushComponents.Options.OptionsBuilder setPushServiceAvailability(
            EnabledCheck pushServiceAvailability) {
      if (pushServiceAvailability == null) {
        throw new NullPointerException("Null pushServiceAvailability");
      }
      this.pushServiceAvailability = pushServiceAvailability;
      return this;
    }

    @Override
    public PushComponents.Options.OptionsBuilder setTimeProvider(Clock timeProvider) {
      if (timeProvider == null) {
        throw new NullPointerException("Null timeProvider");
      }
      this.timeProvider = timeProvider;
      return this;
    }

    @Override
    public PushComponents.Options.OptionsBuilder setWorkManager(WorkScheduler workManager) {
      if (workManager == null) {
        throw new NullPointerException("Null tpmwWorkManager");
      }
      this.workManager = workManager;
      return this;
    }
  }
}
