/*
 * Carries the executor, challenge, request, data store and PIN source of one challenge answer as a
 * PinContext; it exposes none of them and holds no logic.
 */
package com.fensatia.sdk.internal;

/**
 * The app PIN context of one challenge answer: holds the collaborators RequestDispatcher2 gives it,
 * as ComponentHolder does for a call request. It makes no null checks. Written from its caller.
 */
final class ChallengeResultCallback implements app.auth.sdk.PinContext {
    private final ExtendedRequest executor;
    private final ChallengeImpl challenge;
    private final EncodedChannel request;
    private final ResourceRepository dataStore;
    private final app.auth.sdk.PinSource pin;

    /**
     * Stores each reference as given, null included, and never replaces any of them.
     */
    ChallengeResultCallback(ExtendedRequest executor, ChallengeImpl challenge, EncodedChannel request,
                            ResourceRepository dataStore, app.auth.sdk.PinSource pin) {
        this.executor = executor;
        this.challenge = challenge;
        this.request = request;
        this.dataStore = dataStore;
        this.pin = pin;
    }
}
