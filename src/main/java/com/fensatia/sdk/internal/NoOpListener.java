/*
 * Declares a package-private, final listener that adds no members beyond those
 * ListenerHost.Listener supplies.
 */
package com.fensatia.sdk.internal;

final class NoOpListener implements ListenerHost.Listener {}
