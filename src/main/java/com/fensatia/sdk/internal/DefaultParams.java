/*
 * Final subclass that adds nothing and takes all its behavior from ParamsBase.
 */
package com.fensatia.sdk.internal;

public final class DefaultParams extends ParamsBase {
}
