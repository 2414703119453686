/*
 * A ContextualHandler for a client session that starts its timeout as soon as it is built and
 * reports itself done at once. Its result is the current TokenSource value, and its failure value
 * is the shared class key object.
 */
package com.fensatia.sdk.internal;

class DefaultResult extends ContextualHandler {
    private static int seed = 1;
    private static int mix = 0;
    /**
     * classKey is the class object itself, so every failure value returned here is the same
     * object.
     */
    static final Object classKey = DefaultResult.class;

    static {
        int next = mix + 5;
        seed = next % 128;
        int parity = next % 2;
    }

    public DefaultResult(ClientSession clientSession) {
        super(clientSession);
        // The timeout starts in the constructor, so it runs from the moment the handler exists.
        startTimeout();
    }

    @Override
    final Object buildFailure() {
        int next = mix + 7;
        seed = next % 128;
        int parity = next % 2;
        Object obj = classKey;
        int step = seed + 115;
        mix = step % 128;
        int stepParity = step % 2;
        return obj;
    }

    @Override
    final Object buildResult() {
        int next = seed + 99;
        mix = next % 128;
        int parity = next % 2;
        Object result = TokenSource.current();
        int step = seed + 87;
        mix = step % 128;
        int stepParity = step % 2;
        return result;
    }

    @Override
    final boolean isDone() {
        int next = seed + 41;
        mix = next % 128;
        int parity = next % 2;
        int step = seed + 57;
        mix = step % 128;
        int stepParity = step % 2;
        return true;
    }
}
