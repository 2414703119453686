/*
 * Starts document-signing authentication. start sends the flow id through the CallExecutor, casts
 * the returned body, and mapResponse builds a StartSigningResponse from it. That response holds
 * the request id, the app instance challenge and the documents to sign, in response order. Every
 * document is validated and its content type parsed, so one bad entry fails the whole start step
 * with an exception instead of a partial list.
 */
package com.albedor.tpmw.mws.v2.authentication.documentsigning;

import authflow.AuthFlowId;

import app.errors2.ControlledException;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.request.CallExecutor;
import app.request.MwsErrors;

import retrofit2.Call;

import sca.model.StartSigningResponse;

public final class StartDocumentSigningAuthApi {

    private final CallExecutor executor;
    private final StartDocumentSigningAuthCall call;

    public StartDocumentSigningAuthApi(CallExecutor executor, StartDocumentSigningAuthCall call) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(call, "call");
        this.executor = executor;
        this.call = call;
    }

    private StartSigningResponse mapResponse(StartDocumentSigningAuthCall.ResponseBody responseBody)
            throws ControlledException {
        // requestId and appInstanceChallenge are checked before the documents are touched, so a
        // response missing both fails on requestId first.
        String requestId = MwsErrors.requireNonEmptyString(responseBody.getRequestId(), "requestId");
        String appInstanceChallenge = MwsErrors.requireNonEmptyString(responseBody.getAppInstanceChallenge(),
                "appInstanceChallenge");
        Iterable documentDtos = MwsErrors.INSTANCE.requireCollection(responseBody.getDocuments(), "documents");

        // collectionSizeOrDefault sizes the list to the collection's size, or 10 when the Iterable
        // is not a Collection, so a 2-document response allocates capacity 2.
        List<MwsDocument> documents = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(documentDtos, 10));
        // The unchecked cast assumes every element is a MwsDocumentDtoV2; any other element type
        // throws ClassCastException partway through the loop.
        for (MwsDocumentDtoV2 documentDto : (Iterable<MwsDocumentDtoV2>) documentDtos) {
            // Only subtitle and signedAtTimestamp skip the MwsErrors checks and may be null; the
            // content type is required non-null and then parsed, failing on unknown values.
            documents.add(new MwsDocument(
                    MwsErrors.requireNonEmptyString(documentDto.getId(), "id"),
                    MwsDocument.Companion.parse(MwsErrors.
                            requireNonNull(documentDto.getType(), "contentType")),
                    MwsErrors.requireNonEmptyString(documentDto.getTitle(), "title"),
                    MwsErrors.requireNonEmptyString(documentDto.getContent(), "content"),
                    documentDto.getSubtitle(),
                    documentDto.getSignedAtTimestamp(),
                    MwsErrors.fromMap(documentDto.getAdditionalInfo())));
        }

        return new StartSigningResponse(requestId, appInstanceChallenge, documents);
    }

    public final StartSigningResponse start(AuthFlowId authFlowId) throws ControlledException {
        Intrinsics.checkNotNullParameter(authFlowId, "authFlowId");
        StartDocumentSigningAuthCall.RequestBody requestBody =
                new StartDocumentSigningAuthCall.RequestBody(authFlowId);
        StartDocumentSigningAuthCall.ResponseBody responseBody =
                (StartDocumentSigningAuthCall.ResponseBody) executor.execute(requestBody, new Function0() {
                    public final Call invoke() {
                        return call.startDocumentSigning(requestBody);
                    }
                }).getBody();
        return mapResponse(responseBody);
    }
}
