/*
 * Package-private final implementation of CallbackHost.Listener that declares no members.
 */
package com.fensatia.sdk.internal;

final class ChainCallback implements CallbackHost.Listener {
}
