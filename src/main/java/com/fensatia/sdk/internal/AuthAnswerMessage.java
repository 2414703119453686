/*
 * Has no behaviour of its own: every field is package-private and mutable and starts at null or
 * zero, and the caller fills what it needs before use; the nested holders work the same way.
 */
package com.fensatia.sdk.internal;

/**
 * The answer to an authentication that AuthAnswerTask builds: the authentication's id, the answer
 * with the chosen button's value and the form field values, the encrypted button secret, who signs
 * it and how, and the optional app details, extension and transaction. Plain fields, written from
 * its caller.
 */
final class AuthAnswerMessage {
    String id;
    String answer;
    String[] fieldValues;
    String buttonValue;
    /**
     * Only holds the encrypted bytes; this class neither encrypts nor checks them, and a null
     * array is allowed.
     */
    byte[] encryptedSecret;
    String signerName;
    AbstractNameProvider signer;
    AppDetails appDetails;
    ExtensionDetails extension;
    TransactionDetails transaction;
    /** What the older (inactive) layout sends after the id: SessionInfoTask.createTransaction. */
    long timestamp;
    String data;

    /** The app and device that answer. */
    static final class AppDetails {
        String appId;
        String platformName;
        String platformVersion;
        String deviceName;
    }

    /** The answer's extension. */
    static final class ExtensionDetails {
    }

    /** The transaction the answer confirms. */
    static final class TransactionDetails {
        String type;
        String value;
    }
}
