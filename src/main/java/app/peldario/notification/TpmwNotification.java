/*
 * Declares an abstract notification value with six properties, a two-valued delivery mechanism and
 * a fluent builder whose implementation comes from builder().
 */
package app.peldario.notification;

import app.errors2.ControlledException;

public abstract class TpmwNotification {

  public abstract String getType();
  public abstract String getPayload();
  public abstract ControlledException getPayloadException();
  public abstract DeliveryMechanism getDeliveryMechanism();
  public abstract String getTitle();
  public abstract String getBody();

  public enum DeliveryMechanism {
    POLL,
    PUSH
  }

  /**
   * Each call returns a fresh TpmwNotificationValue builder, so builders are not shared between
   * callers.
   */
  public static Builder builder() {
    return new TpmwNotificationValue.TpmwNotificationValueBuilder();
  }

  /**
   * Setters return the builder for chaining, and build performs the required-field check.
   */
  abstract public static class Builder {
    public abstract Builder setType(String value);
    public abstract Builder setPayload(String value);
    public abstract Builder setPayloadException(ControlledException value);
    public abstract Builder setDeliveryMechanism(DeliveryMechanism value);
    public abstract Builder setTitle(String value);
    public abstract Builder setBody(String value);
    public abstract TpmwNotification build();
  }

}
