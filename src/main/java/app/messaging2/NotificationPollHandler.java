/*
 * Asks for a poll of notifications, taking zero or more ids as varargs.
 */
package app.messaging2;

public interface NotificationPollHandler {

  void poll(String... ids);
}
