package com.fensatia.sdk.internal;

public interface RequestCallbacks {
    app.auth.sdk.RequestResult createRequest(Transaction2 transaction, String reference, String payload);

    void cancelRequest(Transaction2 transaction, String reference, String payload);

    void handleResponse(app.auth.sdk.RequestResult requestResult, Transaction2 transaction, String reference, String payload);
}
