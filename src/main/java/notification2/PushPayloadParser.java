/*
 * Parses a decoded push JSON into a PUSH-delivered notification. It reads type and requestId
 * first. When additionalPayload is true it fetches the payload from the notification service by
 * those two values, and otherwise it reads the payload inline from the payload field. Title and
 * body are copied from the JSON on both paths.
 */
package notification2;

import com.google.gson.JsonElement;

import app.errors2.ControlledException;
import app.errors2.CoreError;
import app.support.JsonAttributes;
import app.peldario.notification.TpmwNotification;
import com.albedor.tpmw.mws.v2.notification.NotificationService;

class PushPayloadParser {

  private final NotificationService notificationService;

  PushPayloadParser(NotificationService notificationService) {
    this.notificationService = notificationService;
  }

  private TpmwNotification.Builder parseAdditionalPayload(String type, String requestId) {
    TpmwNotification.Builder builder;
    try {
      JsonElement payload = notificationService.getNotification(type, requestId);
      builder = TpmwNotification.builder()
          .setPayload(payload != null ? payload.toString() : null);
    } catch (ControlledException e) {
      builder = TpmwNotification.builder().setPayloadException(e);
    }
    return builder;
  }

  private TpmwNotification.Builder parsePayload(JsonAttributes json) {
    String payload = json.getStringOrNull("payload");
    return TpmwNotification.builder().setPayload(payload);
  }

  TpmwNotification parse(String payload) throws ControlledException {
    // type, requestId and additionalPayload use the plain getters, while payload, title and body
    // use the OrNull getters and may come out null.
    JsonAttributes json = JsonAttributes.parseJsonString(payload, CoreError.unknownError());
    String type = json.getString("type");
    String requestId = json.getString("requestId");
    TpmwNotification.Builder builder;
    if (json.getBoolean("additionalPayload")) {
      builder = parseAdditionalPayload(type, requestId);
    } else {
      builder = parsePayload(json);
    }
    // The builder from either branch gets the shared fields here, so both paths end with the same
    // type, the PUSH mechanism, title and body.
    return builder
        .setType(type)
        .setDeliveryMechanism(TpmwNotification.DeliveryMechanism.PUSH)
        .setTitle(json.getStringOrNull("title"))
        .setBody(json.getStringOrNull("body"))
        .build();
  }
}
