/*
 * Fetches already signed documents of a given type. getSignedDocuments sends the type through the
 * CallExecutor, and mapResponse turns the returned body into a SignedDocumentsResponse. That body
 * holds the request id and one MwsDocument per returned entry, in response order. The content type
 * of each entry is parsed by MwsDocument.Companion, so an unknown type aborts the whole mapping.
 */
package com.albedor.tpmw.mws.v2.authentication.documentsigning;

import app.errors2.ControlledException;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.request.CallExecutor;
import app.request.MwsErrors;

import retrofit2.Call;

import sca.model.SignedDocumentsResponse;

public final class GetSignedScaDocumentsApi {

    private final CallExecutor executor;
    private final GetSignedScaDocumentsCall call;

    public GetSignedScaDocumentsApi(CallExecutor executor, GetSignedScaDocumentsCall call) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(call, "call");
        this.executor = executor;
        this.call = call;
    }

    private SignedDocumentsResponse mapResponse(GetSignedScaDocumentsCall.ResponseBody responseBody)
            throws ControlledException {
        String requestId = MwsErrors.requireNonEmptyString(responseBody.getRequestId(), "requestId");
        Iterable documentDtos = MwsErrors.INSTANCE.requireCollection(responseBody.getDocuments(), "documents");
        // collectionSizeOrDefault gives the size when the Iterable is a Collection and 10
        // otherwise, so a 3-element list preallocates capacity 3.
        List<MwsDocument> documents = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(documentDtos, 10));
        // The unchecked cast assumes every element is a MwsDocumentDtoV2; an element of another
        // type fails with ClassCastException inside the loop.
        for (MwsDocumentDtoV2 documentDto : (Iterable<MwsDocumentDtoV2>) documentDtos) {
            // subtitle and signedAtTimestamp bypass the MwsErrors checks and may stay null,
            // matching MwsDocument's nullable fields; type must be non-null and must then parse to
            // a known format.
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

        return new SignedDocumentsResponse(requestId, documents);
    }

    public final SignedDocumentsResponse getSignedDocuments(String documentType) throws ControlledException {
        Intrinsics.checkNotNullParameter(documentType, "documentType");
        GetSignedScaDocumentsCall.RequestBody requestBody = new GetSignedScaDocumentsCall.RequestBody(documentType);
        GetSignedScaDocumentsCall.ResponseBody responseBody =
                (GetSignedScaDocumentsCall.ResponseBody) executor.execute(requestBody, new Function0() {
                    public final Call invoke() {
                        return call.fetchSignedScaDocuments(requestBody);
                    }
                }).getBody();
        return mapResponse(responseBody);
    }
}
