package com.fensatia.sdk.internal;

/**
 * Exception for invalid internal SDK state.
 */
public final class StateException extends IllegalStateException {
    /**
     * Holds the cause here instead of passing it to the superclass, so only the overridden
     * getCause reports it.
     */
    private Throwable cause;

    /**
     * Construct a StateException with a detail message.
     *
     * @param message the detail message, saved for later retrieval view the
     *                {@link #getMessage()} method.
     */
    public StateException(String message) {
        super(message);
        // The single-argument constructor leaves getCause returning null.
        this.cause = null;
    }

    /**
     * Construct a StateException with a detail message and a cause.
     *
     * @param message the detail message, saved for later retrieval view the
     *                {@link #getMessage()} method.
     * @param cause the cause, saved for later retrieval view the
     *              {@link #getCause()} method.
     */
    public StateException(String message, Throwable cause) {
        super(message);
        this.cause = cause;
    }

    /**
     * Get the cause of this exception.
     *
     * @return the cause or <code>null</code> if none.
     */
    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
