package com.fensatia.sdk.internal;

/**
 * An attachment of a call request; CallRequest.getAttachment gives none yet, and no caller uses
 * its members. Written from its caller.
 */
public interface AuthAttachment {
}
