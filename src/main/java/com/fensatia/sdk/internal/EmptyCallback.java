package com.fensatia.sdk.internal;

/**
 * CallbackHost.Listener implementation that overrides nothing and only has a package-private
 * constructor.
 */
final class EmptyCallback implements CallbackHost.Listener {
    EmptyCallback() {
    }
}
