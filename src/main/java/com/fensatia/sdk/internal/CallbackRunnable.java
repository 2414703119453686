package com.fensatia.sdk.internal;

/**
 * Passes a stored argument to a listener when run.
 */
final class CallbackRunnable implements Runnable {

    private EventListener target;
    private StatusCallback argument;

    CallbackRunnable(EventListener target, StatusCallback argument) {
        // Target and argument are fixed here. Each run delivers the same argument.
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        this.target.onEvent(this.argument);
    }
}
