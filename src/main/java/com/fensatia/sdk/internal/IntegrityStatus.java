/*
 * Reports token info built from an integrity context. It is valid when a context is present, its
 * id is "103" when the state is 1 and "100" otherwise, and it has no items.
 */
package com.fensatia.sdk.internal;

import java.util.List;

/**
 * Reports the device integrity state.
 */
public final class IntegrityStatus implements TokenInfo {

    private IntegrityContext config;

    public IntegrityStatus(IntegrityContext config) {
        this.config = config;
    }

    @Override
    public final boolean isValid() {
        return this.config != null;
    }

    @Override
    public final String getId() {
        // Needs a non-null context, so check isValid first.
        return this.config.getState() == 1 ? "103" : "100";
    }

    @Override
    public final String getName() {
        return "compromised";
    }

    @Override
    public final List getItems() {
        return null;
    }


}
