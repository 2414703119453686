/*
 * One create call yields one CertificateStore; ChannelBuilder opens a fresh store on each call.
 */
package com.fensatia.sdk.internal;

/**
 * Makes the certificate store an auth answer reads the certificate it is signed with from
 * (AuthAnswerTask). Written from its caller.
 */
interface CertificateStoreFactory {
    CertificateStore create();
}
