/*
 * Declares a checked exception with no message and no extra state.
 */
package com.fensatia.sdk.internal;

public final class GeneralException extends Exception {}
