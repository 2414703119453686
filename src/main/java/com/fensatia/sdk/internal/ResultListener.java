package com.fensatia.sdk.internal;

/**
 * Receiver for ActionParser results, with accepts telling whether it takes a given ActionKind.
 */
public interface ResultListener {

    boolean accepts(ActionKind kind);

    void onResult(ActionParser result);
}
