/*
 * Declares one factory method per outgoing request or answer, each returning the finished message
 * as an untyped Object. The methods that take a Status build answers carrying an outcome. The five
 * methods that declare GeneralException are the only ones that can fail with a checked exception,
 * and their callers must handle it.
 */
package com.fensatia.sdk.internal;

/**
 * Builds the messages a session sends on its channel (SessionInfoTask): each create method
 * returns the message for one request, encoded with the session's protocol version. Channel tasks
 * reach it as ChannelTask.channel to build the result they send. Written from its implementor
 * and its callers.
 */
interface ChannelContext {

    Object createServiceSeed();

    Object createTimeSync();

    /** The signup request; a credential needs protocol 1.5 or later. */
    Object createReply(SignupData signup) throws GeneralException;

    /** The certificate pins request; it needs protocol 1.4 or later. */
    Object createUpdate(UniqueSet pins) throws GeneralException;

    Object createResponse(ResponseBody2 response);

    Object createFingerprint(CacheEntry entry);

    Object createTransaction(AuthAnswerMessage request, Status status);

    Object createCertificateStatus(CertificateStatus certificate, Status status);

    Object createEventBatch(EventBatch events);

    /** The certificate check request (check_certificate). */
    Object createQuery(Record query, Status status) throws GeneralException;

    /** The certificate request (generate_certificate); it needs protocol 1.2 or later. */
    Object createNotification(ServiceInfo serviceInfo, Status status) throws GeneralException;

    /** The context answer; it needs protocol 1.4 or later. */
    Object createContextAnswer(ResponseData data, Status status) throws GeneralException;

    Object createDeviceInfo();
}
