package com.fensatia.sdk.internal;

public interface CheckProvider extends SdkComponent {
}
