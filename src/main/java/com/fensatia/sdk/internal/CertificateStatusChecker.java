/*
 * Handles a check-status receipt with a single test: only a receipt that
 * JsonMessages.isReceiptSuccess accepts calls onBack.
 */
package com.fensatia.sdk.internal;

/**
 * Parses the receipt of a certificate check status ("check_certificate_status", MessageDispatcher3):
 * a successful receipt ends the pending check (onBack); any other receipt is ignored, as for the
 * store certificate status (CertificateStatusCodec). Written from its caller.
 */
final class CertificateStatusChecker extends BaseCodec {

    static void handleResponse(UiCallbacks callbacks, String message) {
        // Any other receipt leaves the callbacks untouched, so nothing is told that the check
        // ended.
        if (JsonMessages.isReceiptSuccess(message)) {
            callbacks.onBack();
        }
    }
}
