package app.messaging2;

import java.util.List;
import java.util.Map;

import app.peldario.notification.TpmwNotification;
import app.worker.config.PushComponents;

/**
 * Listeners are registered per type string; dispatch and dispatchPolled are the ways notifications
 * come in, setPushComponents the push host they come from.
 */
public interface NotificationRegistry {

  void addListener(String type, NotificationListener listener);

  void removeListener(String type, NotificationListener listener);

  void dispatch(TpmwNotification notification);

  void dispatchPolled(Map<String, List<TpmwNotification>> notifications);

  void setPushComponents(PushComponents components);

  /**
   * Receives either a single notification or a raw list of them.
   */
  interface NotificationListener {

    void onNotification(TpmwNotification notification);

    void onPollResult(List<TpmwNotification> notifications);
  }
}
