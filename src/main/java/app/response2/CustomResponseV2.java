/*
 * Holds a response's request ids, use case, JSON payload and additional info, and only the payload
 * has a getter. Equality, hashing and the text form all use the same five fields.
 */
package app.response2;

import com.google.gson.JsonElement;

import app.info.AdditionalInfo;

import java.util.Objects;

public final class CustomResponseV2 {

  private final String requestId;
  private final String originalRequestId;
  private final String originalUseCase;
  private final JsonElement payload;
  private final AdditionalInfo additionalInfo;

  public CustomResponseV2(String requestId, String originalRequestId,
                          String originalUseCase, JsonElement payload,
                          AdditionalInfo additionalInfo) {
    this.requestId = requestId;
    this.originalRequestId = originalRequestId;
    this.originalUseCase = originalUseCase;
    this.payload = payload;
    this.additionalInfo = additionalInfo;
  }

  public final JsonElement getPayload() {
    return this.payload;
  }

  public boolean equals( Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof CustomResponseV2)) {
      return false;
    } else {
      CustomResponseV2 that = (CustomResponseV2)other;
      // Fields are compared in declaration order with `Objects.equals`, so two nulls count as
      // equal and a null field never throws here.
      if (!Objects.equals(this.requestId, that.requestId)) {
        return false;
      } else if (!Objects.equals(this.originalRequestId, that.originalRequestId)) {
        return false;
      } else if (!Objects.equals(this.originalUseCase, that.originalUseCase)) {
        return false;
      } else if (!Objects.equals(this.payload, that.payload)) {
        return false;
      } else {
        return Objects.equals(this.additionalInfo, that.additionalInfo);
      }
    }
  }

  public int hashCode() {
    String field = this.requestId;
    // Folds the fields with the usual multiply-by-31 scheme and counts the first four as 0 when
    // null. For example, with those four all null, the running value stays 0 and the result is
    // just `additionalInfo`'s hash.
    int result = (field != null ? field.hashCode() : 0) * 31;
    field = this.originalRequestId;
    result = (result + (field != null ? field.hashCode() : 0)) * 31;
    field = this.originalUseCase;
    result = (result + (field != null ? field.hashCode() : 0)) * 31;
    JsonElement payloadField = this.payload;
    result = (result + (payloadField != null ? payloadField.hashCode() : 0)) * 31;
    return result + this.additionalInfo.hashCode();
  }

  public String toString() {
    return "CustomResponseV2(requestId=" + this.requestId + ", originalRequestId=" + this.originalRequestId + ", originalUseCase=" + this.originalUseCase + ", payload=" + this.payload + ", additionalInfo=" + this.additionalInfo + ")";
  }
}
