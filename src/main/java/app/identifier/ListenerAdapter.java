/*
 * Implements the empty IdentifierListener while holding a lockscreen checker, an auth step
 * executor and an error event sink from its constructor; it declares no methods of its own.
 */
package app.identifier;

import app.event.ErrorEventSink;
import app.lockscreen2.LockscreenChecker;

import authflow.AuthStepExecutor;

public class ListenerAdapter implements IdentifierListener
{
    private final LockscreenChecker cache;

    private final AuthStepExecutor config;

    private final ErrorEventSink scheduler;

    public ListenerAdapter(
            final LockscreenChecker store,
            final AuthStepExecutor configStore,
            final ErrorEventSink errorScheduler)
    {
        cache = store;
        config = configStore;
        scheduler = errorScheduler;
    }
}
