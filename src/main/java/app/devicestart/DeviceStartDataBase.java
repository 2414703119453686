package app.devicestart;

import authflow.AuthStep;

/**
 * Provides the base implementation of the device start data.
 */
public abstract class DeviceStartDataBase implements AuthStep.StepMetadata {

  /**
   * Returns the device challenge.
   *
   * @return the device challenge.
   */
  public abstract String getDeviceChallenge();

  /**
   * The only way to get an instance, since the implementation's constructor is private.
   */
  public static DeviceStartDataBuilder newBuilder() {
    return new DeviceStartData.DeviceStartDataBuilderImpl();
  }

  /**
   * Base class for the data builder writer.
   */
  public abstract static class DeviceStartDataBuilder
      implements AuthStep.StepMetadata.MetadataFactory {
    /**
     * Returns the builder so calls can be chained with the factory methods.
     */
    public abstract DeviceStartDataBuilder setDeviceChallenge(String deviceChallenge);
  }
}
