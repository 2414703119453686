/*
 * Keeps the SecureRandom passed at construction, typed as an ExtensionMarker.
 */
package com.fensatia.sdk.internal;

import java.security.SecureRandom;

/**
 * Holds a SecureRandom.
 */
final class SecureRandomSource implements ExtensionMarker {

    private final SecureRandom random;

    SecureRandomSource(SecureRandom random) {
        this.random = random;
    }
}
