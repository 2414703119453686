/*
 * Routes notifications to listeners registered per type, and observes the card store for silent
 * pushes. A push whose data target equals TARGET_PUSH_MESSAGES and that carries a payload is
 * queued as PayloadHandlerTask work, which parses it and then calls dispatch back on this object.
 * Polled results arrive through dispatchPolled, where each listener of a type receives the whole
 * list at once. Pushes arrive only after setPushComponents has registered this object as an
 * observer.
 */
package notification2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.peldario.notification.TpmwNotification;
import app.worker.config.PushComponents;
import com.albedor.tpmw.core.architecture.background.worker.WorkScheduler;
import com.albedor.tpmw.mws.v2.notification.NotificationService;
import app.messaging2.NotificationRegistry;
import push.notification.SilentPushNotification;
import sdk.listeners.StateNotifier;

public class PushNotificationDispatcher
    implements NotificationRegistry, StateNotifier.StateListener {

  private static final String TARGET_PUSH_MESSAGES = "topay-mobile-wallet";

  private final Logger logger = LoggerFactory.getLogger(getClass());
  private final WorkScheduler workerService;
  /**
   * Maps each type to its listener set. A set is created on first lookup and removed when its last
   * listener is removed.
   */
  private final Map<String, Set<NotificationRegistry.NotificationListener>> listeners;
  private final PushPayloadParser pushParser;
  private PushComponents pushHost;

  PushNotificationDispatcher(WorkScheduler workScheduler, PushPayloadParser parser) {
    workerService = workScheduler;
    pushParser = parser;
    listeners = new HashMap<>();
    pushHost = null;
  }

  public static PushNotificationDispatcher create(
      WorkScheduler workScheduler, NotificationService notificationService) {

    return new PushNotificationDispatcher(workScheduler,
        new PushPayloadParser(notificationService));
  }

  /**
   * Creates and stores an empty set for an unknown type, so even a dispatch to a type without
   * listeners leaves an empty entry in the map.
   */
  private Set<NotificationRegistry.NotificationListener> getListeners(String type) {
    Set<NotificationRegistry.NotificationListener> result = listeners.get(type);
    if (result == null) {
      result = new HashSet<>();
      listeners.put(type, result);
    }
    return result;
  }

  @Override
  public void addListener(String type, NotificationRegistry.NotificationListener listener) {
    getListeners(type).add(listener);
  }

  @Override
  public void removeListener(String type, NotificationRegistry.NotificationListener listener) {
    // Removing the last listener drops the type's entry, and removing from an unknown type inserts
    // an empty set and then deletes it again.
    Set<NotificationRegistry.NotificationListener> list = getListeners(type);
    list.remove(listener);
    if (list.isEmpty()) {
      listeners.remove(type);
    }
  }

  @Override
  public void dispatch(TpmwNotification notification) {
    // Each notification goes to every listener of its own type, and with no listeners it is
    // dropped without a log.
    for (NotificationRegistry.NotificationListener listener
        : getListeners(notification.getType())) {
      listener.onNotification(notification);
    }
  }

  @Override
  public void dispatchPolled(Map<String, List<TpmwNotification>> notifications) {
    for (Map.Entry<String, List<TpmwNotification>> entry : notifications.entrySet()) {
      // Listeners receive only the list stored under their own type, and types with no listeners
      // are skipped.
      for (NotificationRegistry.NotificationListener listener : getListeners(entry.getKey())) {
        listener.onPollResult(entry.getValue());
      }
    }
  }

  @Override
  public void onState(SilentPushNotification pushNotification) {
    Map<String, String> data = pushNotification.getData();

    String target = data.get("target");
    // Comparing from the constant's side means a missing target counts as a mismatch instead of
    // throwing.
    if (!TARGET_PUSH_MESSAGES.equals(target)) {
      logger.debug(
          "Push notification target [{}] does not match with [{}], so ignore it.",
          target, TARGET_PUSH_MESSAGES);
      return;
    }

    String payload = data.get("payload");
    if (payload == null) {
      logger.warn("Relevant push notification data doesn't contain a payload, so ignore it.");
      return;
    }

    // Parsing and any network fetch happen later on the scheduler, not inside the push callback.
    workerService.enqueueWork(new PayloadHandlerTask(pushParser, this, payload));
  }

  @Override
  public void setPushComponents(PushComponents pushComponents) {
    // Detaches from the previous card store first, so a replaced host no longer delivers pushes
    // here.
    if (pushHost != null) {
      pushHost.getCardStore().removeObserver(this);
    }
    this.pushHost = pushComponents;
    pushComponents.getCardStore().addObserver(this);
  }
}
