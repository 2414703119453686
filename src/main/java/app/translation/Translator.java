/*
 * Declares one mapping from an Event to its message text.
 */
package app.translation;

import app.event.Event;

/**
 * Turns an event into the message that app.messaging.ResultReporter posts; written from that caller.
 */
public interface Translator {

    String translate(Event event);
}
