/*
 * Each method writes its answer into the result and status objects it is handed and returns
 * nothing, so the caller creates both and reads them back after the call.
 */
package com.fensatia.sdk.internal;

/**
 * Turns a request the server sent into the request the session answers with: each build method
 * fills the empty result and status it is given from the server's request. SessionEventHandler
 * then appends the matching channel task to the login chain. Written from its callers.
 */
interface MessageBuilder {

    void buildCertificateStatus(CertificateStatus request, CertificateStatus result, Status status);

    void buildServiceInfo(AuthRequestInfo request, ServiceInfo result, Status status);

    void buildRecord(Record request, Record result, Status status);
}
