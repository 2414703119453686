/*
 * Converts the polled JSON lists, keyed by notification type, into immutable lists of
 * POLL-delivered notifications, keeping each entry's key and element order.
 */
package notification2;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.gson.JsonElement;

import java.util.List;
import java.util.Map;

import app.peldario.notification.TpmwNotification;

public class PollRequestMapper {

  /**
   * Each element becomes a notification whose payload is the element's JSON text, and a null
   * element gives a null payload.
   */
  private TpmwNotification toPollRequest(String type, JsonElement json) {
    return TpmwNotification.builder()
        .setType(type)
        .setDeliveryMechanism(TpmwNotification.DeliveryMechanism.POLL)
        .setPayload(json != null ? json.toString() : null)
        .build();
  }

  private List<TpmwNotification> toPollRequests(String type, List<JsonElement> jsonList) {
    // A null list for a type maps to an empty list, so that type still appears in the result with
    // no notifications.
    if (jsonList == null) {
      return ImmutableList.of();
    }
    ImmutableList.Builder<TpmwNotification> builder = ImmutableList.builder();
    for (JsonElement json : jsonList) {
      TpmwNotification request = toPollRequest(type, json);
      builder.add(request);
    }
    return builder.build();
  }

  Map<String, List<TpmwNotification>> toPollRequestMap(Map<String, List<JsonElement>> map) {
    // ImmutableMap.Builder keeps the source map's iteration order and rejects null keys.
    ImmutableMap.Builder<String, List<TpmwNotification>> result = new ImmutableMap.Builder<>();

    for (Map.Entry<String, List<JsonElement>> entry : map.entrySet()) {
      List<TpmwNotification> requests = toPollRequests(entry.getKey(), entry.getValue());
      result.put(entry.getKey(), requests);
    }

    return result.build();
  }
}
