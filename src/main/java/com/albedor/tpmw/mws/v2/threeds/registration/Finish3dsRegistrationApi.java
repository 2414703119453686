/*
 * Completes a ThreeDs registration. The request id, the selected MwsAuthMethod and the encrypted
 * response are put into a request body and sent through the executor. mapFinishResponse then
 * converts the reply's additional info map with MwsErrors.fromMap and wraps the result in a
 * Finish3dsRegistrationResponse.
 */
package com.albedor.tpmw.mws.v2.threeds.registration;

import app.errors2.ControlledException;
import app.info.AdditionalInfo;
import app.request.CallExecutor;
import app.request.MwsErrors;
import app.request.MwsResponse;

import kotlin.jvm.internal.Intrinsics;

import threeds.Finish3dsRegistrationResponse;

public final class Finish3dsRegistrationApi {

    private final CallExecutor executor;
    private final Finish3dsRegistrationCall finish3dsRegistrationCall;

    public Finish3dsRegistrationApi(CallExecutor executor, Finish3dsRegistrationCall call) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(call, "call");
        this.executor = executor;
        this.finish3dsRegistrationCall = call;
    }

    public final Finish3dsRegistrationResponse finish3dsRegistration(
            String requestId, MwsAuthMethod selectedAuthMethod, String encryptedResponse) throws ControlledException {
        // Only requestId and selectedAuthMethod are null-checked; encryptedResponse is passed into
        // the request body as given, so it may be null.
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(selectedAuthMethod, "selectedAuthMethod");
        Finish3dsRegistrationCall.RequestBody request = new Finish3dsRegistrationCall
                .RequestBody(requestId, selectedAuthMethod, encryptedResponse);
        MwsResponse<Finish3dsRegistrationCall.ResponseBody> wrappedResponse = executor.execute(request,
                () -> finish3dsRegistrationCall.finish3dsRegistration(request));
        return mapFinishResponse(wrappedResponse);
    }

    /**
     * No field of the reply is validated here, and this method declares no checked exception;
     * whatever getAdditionalInfo returns goes straight to fromMap.
     */
    private Finish3dsRegistrationResponse mapFinishResponse(
            MwsResponse<Finish3dsRegistrationCall.ResponseBody> wrappedResponse) {
        AdditionalInfo additionalInfo = MwsErrors.fromMap(wrappedResponse.getBody().getAdditionalInfo());
        return new Finish3dsRegistrationResponse(additionalInfo);
    }
}
