/*
 * Callbacks keyed by transaction kind, reference and payload: createRequest yields a
 * RequestResult, which handleResponse later receives.
 */
package com.fensatia.sdk.internal;

public interface RequestCallbacks {
    app.auth.sdk.RequestResult createRequest(ActionKind transaction, String reference, String payload);

    void cancelRequest(ActionKind transaction, String reference, String payload);

    void handleResponse(app.auth.sdk.RequestResult requestResult, ActionKind transaction, String reference, String payload);
}
