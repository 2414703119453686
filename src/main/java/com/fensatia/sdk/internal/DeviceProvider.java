package com.fensatia.sdk.internal;

/**
 * Supplies a value as bytes.
 */
public interface DeviceProvider
{

    /**
     * @return the bytes.
     */
    public byte[] getBytes();

}
