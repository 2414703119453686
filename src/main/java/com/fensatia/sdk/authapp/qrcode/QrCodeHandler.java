/*
 * Declares only the two code kinds; the scanner shows the manual-entry button just for SIGNUP.
 */
package com.fensatia.sdk.authapp.qrcode;

/**
 * A screen that handles scanned QR codes of one of the app's kinds.
 */
public interface QrCodeHandler {

    /** What a scanned code is read as: a signup code or an offline authentication. */
    enum QrType {
        SIGNUP, OFFLINE_AUTH
    }
}
