/*
 * Declares a callback that receives a message byte array with its provision code.
 */
package com.fensatia.sdk.internal;

/**
 * Interface for message listeners.
 */
public interface MessageListener2 {

    public void onMessage(byte[] message, String provisionCode) throws com.google.protobuf.InvalidProtocolBufferException;
}
