/*
 * A CallbackHost listener that adds no behaviour of its own.
 */
package com.fensatia.sdk.internal;

final class DefaultCallback implements CallbackHost.Listener {
}
