package com.fensatia.sdk.internal;

/** Result fields shared by parsed receipts. */
public abstract class ParamsBase{
    public String result;
    public int errorCode;
    public String errorMessage;
}
