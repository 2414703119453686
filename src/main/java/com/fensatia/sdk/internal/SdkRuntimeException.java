/*
 * Unchecked exception that adds nothing beyond RuntimeException's default constructor.
 */
package com.fensatia.sdk.internal;

public final class SdkRuntimeException extends RuntimeException
{
}
