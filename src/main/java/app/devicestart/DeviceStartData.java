/*
 * Immutable holder of three strings (app instance challenge, request id and device challenge),
 * made through DeviceStartDataBuilderImpl, whose setters reject null and whose build() fails if
 * any value was never set. The step metadata accessors map requestId to getName and
 * appInstanceChallenge to getDescription. Equality reads the other object through those accessors,
 * so any DeviceStartDataBase with the same three values is equal.
 */
package app.devicestart;

/**
 * The device start data.
 */
final class DeviceStartData extends DeviceStartDataBase {

  private final String appInstanceChallenge;
  private final String requestId;
  private final String deviceChallenge;

  /**
   * Creates the device start data holder element.
   *
   * @param appInstanceChallenge the application instance challenge
   * @param requestId the requestId
   * @param deviceChallenge the device challenge
   */
  private DeviceStartData(
      String appInstanceChallenge, String requestId, String deviceChallenge) {
    this.appInstanceChallenge = appInstanceChallenge;
    this.requestId = requestId;
    this.deviceChallenge = deviceChallenge;
  }

  @Override
  public String getName() {
    return requestId;
  }

  @Override
  public String getDescription() {
    return appInstanceChallenge;
  }

  @Override
  public String getDeviceChallenge() {
    return deviceChallenge;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeviceStartDataBase) {
      DeviceStartDataBase other = (DeviceStartDataBase) o;
      // The fields are non-null because build() checks them, so these calls cannot throw on this
      // side; the mapping must match the accessors above or equal objects would compare unequal.
      return (this.appInstanceChallenge.equals(other.getDescription()))
          && (this.requestId.equals(other.getName()))
          && (this.deviceChallenge.equals(other.getDeviceChallenge()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash, so field order
    // affects the result; it uses the same three values as equals, keeping the two consistent.
    int h = 1;
    h *= 1000003;
    h ^= this.appInstanceChallenge.hashCode();
    h *= 1000003;
    h ^= this.requestId.hashCode();
    h *= 1000003;
    h ^= this.deviceChallenge.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "DeviceStartData{"
        + "appInstanceChallenge="
        + appInstanceChallenge
        + ", requestId="
        + requestId
        + ", deviceChallenge="
        + deviceChallenge
        + "}";
  }

  /**
   * Defines a builder for the device start data.
   */
  static final class DeviceStartDataBuilderImpl extends DeviceStartDataBuilder {
    private String appInstanceChallenge;
    private String requestId;
    private String deviceChallenge;

    @Override
    public DeviceStartDataBuilder setDeviceChallenge(String deviceChallenge) {
      // Rejecting null here means build() only sees null for a value whose setter was never
      // called.
      if (deviceChallenge == null) {
        throw new NullPointerException("Null deviceChallenge");
      }
      this.deviceChallenge = deviceChallenge;
      return this;
    }

    @Override
    public DeviceStartDataBuilder setAppInstanceChallenge(String appInstanceChallenge){
      if (appInstanceChallenge == null) {
        throw new NullPointerException("Null appInstanceChallenge");
      }
      this.appInstanceChallenge = appInstanceChallenge;
      return this;
    }

    @Override
    public DeviceStartDataBuilder setRequestId(String requestId){
      if (requestId == null) {
        throw new NullPointerException("Null requestId");
      }
      this.requestId = requestId;
      return this;
    }

    @Override
    public DeviceStartDataBase build() {
      // All missing names are collected before throwing; with only requestId set, the message is
      // "Missing required properties: appInstanceChallenge deviceChallenge".
      if (appInstanceChallenge == null
          || requestId == null
          || deviceChallenge == null) {
        StringBuilder missing = new StringBuilder();
        if (appInstanceChallenge == null) {
          missing.append(" appInstanceChallenge");
        }
        if (requestId == null) {
          missing.append(" requestId");
        }
        if (deviceChallenge == null) {
          missing.append(" deviceChallenge");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new DeviceStartData(appInstanceChallenge, requestId, deviceChallenge);
    }
  }
}
