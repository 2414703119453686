/*
 * Turns server notify events into tooltip requests and broadcasts them to registered listeners.
 * onNotify is the NotifyListener entry point: it calls notifyObservers from BaseSubject, and for
 * each listener toNotification maps the event type to an info, negative or positive TooltipRequest
 * carrying the event's message.
 */
package notification3;

import app.auth.sdk.NotifyListener;
import observer2.EventSource;
import observer.BaseSubject;
import app.auth.sdk.ClientConfig;
import app.auth.sdk.NotifyEvent;
import tooltip.TooltipRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Core implementation to process notifications from the server. */
public final class NotificationHandler extends BaseSubject<EventSource.Listener>
    implements EventSource, NotifyListener {
  /**
   * Companion has a private constructor and no members, so this field holds its only instance.
   */
  public static final Companion Companion = new Companion();

  private final Logger logger = LoggerFactory.getLogger(NotificationHandler.class);

  private final TooltipRequest toNotification(NotifyEvent notification) {
    String message = notification.getMessage();
    String type = notification.getType();
    if (type != null) {
      // Each case pairs a string's hash with an equals check, because distinct strings can share a
      // hash; a hash match whose equals check fails breaks out to the default below.
      switch (type.hashCode()) {
        case 3237038:
          if (type.equals("info")) {
            return TooltipRequest.info(message);
          }
          break;
        case 96784904:
          if (type.equals("error")) {
            return TooltipRequest.negative(message);
          }
          break;
        case 747805177:
          if (type.equals("positive")) {
            return TooltipRequest.positive(message);
          }
          break;
      }
    }
    // A null type and any unmatched type, for example "warning", reach this point and become info
    // tooltips, with a warning logged.
    logger.warn(
        "Unknown notification type '{}'. Creating info message as default.", notification.getType());
    return TooltipRequest.info(message);
  }

  private final void dispatchNotification(
      NotifyEvent notify, EventSource.Listener listener) {
    listener.accept(toNotification(notify));
  }

  @Override
  public void onNotify(ClientConfig service, NotifyEvent notify) {
    logger.debug("New notification received '{}'.", notify);
    // toNotification runs once per listener, so each listener gets its own TooltipRequest built
    // from the same event.
    notifyObservers(listener -> dispatchNotification(notify, listener));
  }

  public static final class Companion {
    private Companion() {}
  }
}
