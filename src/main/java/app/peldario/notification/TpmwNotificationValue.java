/*
 * Concrete immutable TpmwNotification that is only created through its nested builder, since the
 * constructor is private. type and deliveryMechanism are required and checked twice: their setters
 * reject null at once, and build refuses to run while either is unset. payload, payloadException,
 * title and body may stay null. equals and hashCode treat those nullable fields null-safely, so
 * instances holding the same values match.
 */
package app.peldario.notification;

import app.errors2.ControlledException;

final class TpmwNotificationValue extends TpmwNotification {
  private final String type;
  private final String payload;
  private final ControlledException payloadException;
  private final DeliveryMechanism deliveryMechanism;
  private final String title;
  private final String body;

  private TpmwNotificationValue(
      String type,
      String payload,
      ControlledException payloadException,
      DeliveryMechanism deliveryMechanism,
      String title,
      String body) {
    this.type = type;
    this.payload = payload;
    this.payloadException = payloadException;
    this.deliveryMechanism = deliveryMechanism;
    this.title = title;
    this.body = body;
  }

  @Override
  public String getType() {
    return type;
  }

  @Override
  public String getPayload() {
    return payload;
  }

  @Override
  public ControlledException getPayloadException() {
    return payloadException;
  }

  @Override
  public DeliveryMechanism getDeliveryMechanism() {
    return deliveryMechanism;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String getBody() {
    return body;
  }

  @Override
  public String toString() {
    return "TpmwNotification{"
        + "type=" + type + ", "
        + "payload=" + payload + ", "
        + "payloadException=" + payloadException + ", "
        + "deliveryMechanism=" + deliveryMechanism + ", "
        + "title=" + title + ", "
        + "body=" + body
        + "}";
  }

  /**
   * Any TpmwNotification counts and is compared through its getters. type and deliveryMechanism
   * are dereferenced directly because the builder guarantees they are non-null, while the four
   * optional fields compare equal when both sides are null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TpmwNotification) {
      TpmwNotification that = (TpmwNotification) o;
      return this.type.equals(that.getType())
          && (this.payload == null ? that.getPayload() == null : this.payload.equals(that.getPayload()))
          && (this.payloadException == null ? that.getPayloadException() == null : this.payloadException.equals(that.getPayloadException()))
          && this.deliveryMechanism.equals(that.getDeliveryMechanism())
          && (this.title == null ? that.getTitle() == null : this.title.equals(that.getTitle()))
          && (this.body == null ? that.getBody() == null : this.body.equals(that.getBody()));
    }
    return false;
  }

  /**
   * Same 1000003 multiply-then-XOR scheme over the six fields in declaration order, with a null
   * optional field contributing 0.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= (payload == null) ? 0 : payload.hashCode();
    h$ *= 1000003;
    h$ ^= (payloadException == null) ? 0 : payloadException.hashCode();
    h$ *= 1000003;
    h$ ^= deliveryMechanism.hashCode();
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    h$ ^= (body == null) ? 0 : body.hashCode();
    return h$;
  }

  /**
   * Mutable staging area whose fields start null. A later call to the same setter overwrites the
   * earlier value, and build may be called again to produce further instances from the current
   * values.
   */
  static final class TpmwNotificationValueBuilder extends Builder {
    private String type;
    private String payload;
    private ControlledException payloadException;
    private DeliveryMechanism deliveryMechanism;
    private String title;
    private String body;

    /**
     * Null fails here with NullPointerException instead of being deferred to build.
     */
    @Override
    public Builder setType(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }

    @Override
    public Builder setPayload(String payload) {
      // Optional fields accept null, which also clears a previously set value.
      this.payload = payload;
      return this;
    }

    @Override
    public Builder setPayloadException(ControlledException payloadException) {
      this.payloadException = payloadException;
      return this;
    }

    @Override
    public Builder setDeliveryMechanism(DeliveryMechanism deliveryMechanism) {
      if (deliveryMechanism == null) {
        throw new NullPointerException("Null deliveryMechanism");
      }
      this.deliveryMechanism = deliveryMechanism;
      return this;
    }

    @Override
    public Builder setTitle(String title) {
      this.title = title;
      return this;
    }

    @Override
    public Builder setBody(String body) {
      this.body = body;
      return this;
    }

    @Override
    public TpmwNotification build() {
      // The constructor is reached only when both checked fields are set, which is what lets
      // equals and hashCode dereference them.
      if (this.type != null
              && this.deliveryMechanism != null) {
        return new TpmwNotificationValue(
            this.type,
            this.payload,
            this.payloadException,
            this.deliveryMechanism,
            this.title,
            this.body);
      }
      // Collects the name of each unset required field, each preceded by a space; with neither
      // set, the message is "Missing required properties: type deliveryMechanism".
      StringBuilder missing = new StringBuilder();
      if (this.type == null) {
        missing.append(" type");
      }
      if (this.deliveryMechanism == null) {
        missing.append(" deliveryMechanism");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
  }

}
