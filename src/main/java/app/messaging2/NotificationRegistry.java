package app.messaging2;

import java.util.List;
import java.util.Map;

import app.peldario.notification.TpmwNotification;
import app.worker.config.PushComponents;

/**
 * Listeners are registered per type string; publish, publishParams and dispatch are the ways
 * notifications come in.
 */
public interface NotificationRegistry {

  void subscribe(String type, NotificationListener listener);

  void unsubscribe(String type, NotificationListener listener);

  void publish(TpmwNotification notification);

  void publishParams(Map params);

  void dispatch(PushComponents components);

  /**
   * Receives either a single notification or a raw list of them.
   */
  interface NotificationListener {

    void onMessage(TpmwNotification notification);

    void onMessages(List list);
  }
}
