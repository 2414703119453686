/*
 * Holds one shared coroutine exception handler, created once when the class loads, that logs any
 * exception reaching it together with the coroutine's name.
 */
package app.event;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineName;

public abstract class EventTracker {

    private static final CoroutineExceptionHandler tracker;

    static {
        // The handler registers under the standard handler key, so coroutine contexts find it
        // there.
        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;

        // Logs every exception that escapes a coroutine of the event tracker.
        final class LoggingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
            LoggingExceptionHandler(CoroutineExceptionHandler.Key handlerKey) {
                super(handlerKey);
            }

            @Override
            public void handleException(CoroutineContext context, Throwable exception) {
                Logger logger = LoggerFactory.getLogger("TpmwEventTracker");
                // With no CoroutineName in the context this is null, and the message then ends in
                // "null".
                Object trackerName = context.get(CoroutineName.Key);
                logger.error("Caught exception in TpmwEventTracker " + trackerName, exception);
            }
        }
        tracker = new LoggingExceptionHandler(key);
    }

    /**
     * Every caller gets the same handler instance.
     */
    public static final CoroutineExceptionHandler getTracker() {
        return tracker;
    }
}
