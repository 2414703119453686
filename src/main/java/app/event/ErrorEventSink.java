/*
 * Single-method sink that takes one Event per track call.
 */
package app.event;

/**
 * Receives the app's error and crash events.
 */
public interface ErrorEventSink {

    void track(Event event);
}
