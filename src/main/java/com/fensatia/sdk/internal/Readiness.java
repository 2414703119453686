/*
 * Single-method contract reporting whether an implementer is ready.
 */
package com.fensatia.sdk.internal;

public interface Readiness {
   boolean isReady();
}
