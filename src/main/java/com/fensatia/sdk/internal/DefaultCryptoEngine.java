/*
 * A final subclass of SessionException2 that adds no members, state or behaviour.
 */
package com.fensatia.sdk.internal;

public final class DefaultCryptoEngine extends SessionException2
{
}
