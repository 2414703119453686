/*
 * Visitor over the SDK's result and request types: each visit method receives one kind of value,
 * often together with a Status, and returns an untyped result.
 */
package com.fensatia.sdk.internal;

public interface ResultVisitor extends SdkMarker2 {

    Object visitEntry(CacheEntry cacheEntry);

    Object visitBody(ResponseBody2 responseBody2);

    Object visitAll();

    Object visitNone();

    Object visitKeyed(TokenData token, Status status);

    Object visitUnique(UniqueSet uniqueSet);

    /**
     * Only this method declares GeneralException, so its callers must handle that checked
     * exception.
     */
    Object visitService(ServiceInfo serviceInfo, Status status) throws GeneralException;

    Object visitCertificate(CertificateStatus certificate, Status status);

    Object visitLookup(LookupRequest request);

    Object visitResponse(ResponseData responseData, Status status);

    Object visitForwardSync(ForwardSyncDto forwardSyncDto);

    Object visitDefault();

    Object visitRecord(Record record, Status status);
}
