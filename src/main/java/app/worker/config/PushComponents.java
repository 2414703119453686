/*
 * Wires the push collaborators from an Options value and afterwards only exposes them through
 * getters. create takes the config provider and availability check from the options, builds a
 * SynchronizerManager from that same config provider plus the work scheduler and clock, and
 * creates the two other synchronizers with no arguments. All fields are final and set once in the
 * constructor, so an instance never swaps its references.
 */
package app.worker.config;

import com.albedor.tpmw.core.architecture.background.worker.WorkScheduler;

import device2.Clock;

import sdk.listeners.ConnectionNotifier;
import sdk.listeners.EnabledCheck;
import sdk.listeners.RequestHandler;
import sdk.listeners.ResultSupplier;
import sdk.listeners.StateNotifier;

import sync.impl.ConfigChangeSynchronizer;
import sync.impl.ExpirySynchronizer;
import sync.impl.SynchronizerManager;

/**
 * The single point of object creation in SDK. The constructor is not public so the instance of this
 * class cannot be created other than by calling {@link PushComponents#create(Options)}.
 *
 * This class is also the container of references of SDK objects that represent external SDK API.
 */
public final class PushComponents {

  private final ResultSupplier pushConfigProvider;
  private final EnabledCheck pushServiceAvailability;
  private final RequestHandler pushStatusStore;
  private final StateNotifier cardStore;
  private final ConnectionNotifier pushRegistrationProvider;

  PushComponents(
          ResultSupplier pushConfigProvider,
          EnabledCheck pushServiceAvailability,
          RequestHandler pushStatusStore,
          StateNotifier cardStore,
          ConnectionNotifier pushRegistrationProvider) {
    this.pushConfigProvider = pushConfigProvider;
    this.pushServiceAvailability = pushServiceAvailability;
    this.pushStatusStore = pushStatusStore;
    this.cardStore = cardStore;
    this.pushRegistrationProvider = pushRegistrationProvider;
  }

  public static PushComponents create(Options options) {
    // Read once so the same provider instance is both returned by getPushConfigProvider and handed
    // to the SynchronizerManager.
    final ResultSupplier pushConfigProvider = options.getPushConfigProvider();
    return new PushComponents(
            pushConfigProvider,
            options.getPushServiceAvailability(),
            new SynchronizerManager(
                    pushConfigProvider, options.getWorkManager(), options.getTimeProvider()),
            new ExpirySynchronizer(),
            new ConfigChangeSynchronizer());
  }

  public ConnectionNotifier getPushRegistrationProvider() {
    return pushRegistrationProvider;
  }

  public ResultSupplier getPushConfigProvider() {
    return pushConfigProvider;
  }

  public RequestHandler getPushStatusStore() {
    return pushStatusStore;
  }

  public EnabledCheck getPushServiceAvailability() {
    return pushServiceAvailability;
  }

  public StateNotifier getCardStore() {
    return cardStore;
  }

  /**
   * Options is abstract; builder() returns WorkerConfig's builder, whose build() throws
   * IllegalStateException unless all four values were set, so options made by that builder return
   * non-null from every getter.
   */
  public abstract static class Options {

    public static Options.OptionsBuilder builder() {
      return new WorkerConfig.WorkerConfigBuilder();
    }

    public abstract ResultSupplier getPushConfigProvider();
    public abstract EnabledCheck getPushServiceAvailability();
    public abstract Clock getTimeProvider();
    public abstract WorkScheduler getWorkManager();

    public abstract static class OptionsBuilder {

      public abstract Options build();

      public abstract Options.OptionsBuilder setPushConfigProvider(
              ResultSupplier pushConfigProvider);
      public abstract Options.OptionsBuilder setPushServiceAvailability(
              EnabledCheck pushServiceAvailability);
      public abstract Options.OptionsBuilder setTimeProvider(Clock timeProvider);
      public abstract Options.OptionsBuilder setWorkManager(WorkScheduler workManager);
    }
  }
}
