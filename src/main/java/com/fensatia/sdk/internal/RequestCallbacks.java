package com.fensatia.sdk.internal;

public interface RequestCallbacks {
    Requests.RequestResult createRequest(Transaction2 transaction, String reference, String payload);

    void cancelRequest(Transaction2 transaction, String reference, String payload);

    void handleResponse(Requests.RequestResult requestResult, Transaction2 transaction, String reference, String payload);
}
