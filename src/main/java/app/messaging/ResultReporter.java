package app.messaging;

import app.callbacks3.Callbacks;

import app.event.Event;
import app.translation.Translator;

/**
 * {@link Callbacks.EventHandler} implementation that reports {@link Event}s as messages
 * to the registered callbacks using the {@link #postMessage(String)} method.
 *
 * <p>The reporter transforms the input event to a message using a {@link Translator}
 * and then reports this message to the callbacks of the {@link Callbacks.EventHandler}.
 */
public class ResultReporter extends Callbacks.EventHandler {
  private Translator translator;

  /** Constructs a reporter with the given translator. */
  ResultReporter(Translator translator) {
    this.translator = translator;
  }

  /** Creates a new reporter with the given translator. */
  public static ResultReporter create(Translator translator) {
    return new ResultReporter(translator);
  }

  /** Posts the message string to the string callback. */
  private static void deliverMessage(String message, Callbacks.StringCallback callback) {
    // Each registered callback receives the same already translated string.
    callback.onValue(message);
  }

  /** Posts the message string to the registered callbacks. */
  private void postMessage(String message) {
    // The event is translated once per event, not once per callback.
    execute(callbacks -> deliverMessage(message, callbacks));
  }

  /**
   * Transforms the event to a message using the {@link Translator}
   * and reports this message using the {@link #postMessage(String)} method.
   */
  @Override
  public void onEvent(Event event) {
    // Whatever the translator returns, including null, is passed on unchanged to every callback.
    postMessage(translator.translate(event));
  }
}
