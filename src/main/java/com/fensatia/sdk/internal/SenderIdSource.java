/*
 * Declares a single method that supplies a sender id string.
 */
package com.fensatia.sdk.internal;

public interface SenderIdSource {

    String getSenderId();
}
