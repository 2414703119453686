package events;

import app.event.Event;
import app.event.ErrorEventSink;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's event bus: events tracked on it reach every sink subscribed to it.
 */
public final class EventBus implements ErrorEventSink {
    private final List<ErrorEventSink> subscribers = new CopyOnWriteArrayList<>();

    public void subscribe(ErrorEventSink subscriber) {
        subscribers.add(subscriber);
    }

    public void unsubscribe(ErrorEventSink subscriber) {
        subscribers.remove(subscriber);
    }

    @Override
    public void track(Event event) {
        for (ErrorEventSink subscriber : subscribers) {
            subscriber.track(event);
        }
    }
}
