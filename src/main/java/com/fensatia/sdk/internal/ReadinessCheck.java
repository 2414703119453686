/*
 * Single-method contract reporting whether something is ready for use.
 */
package com.fensatia.sdk.internal;

interface ReadinessCheck {
    boolean isReady();
}
