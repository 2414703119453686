/*
 * Immutable entry pairing a counter payload with its action kind and service id. All three are
 * required non-null, and together they define equality, hashing and the text form.
 */
package com.fensatia.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

public final class Listener2 {

    private final CounterHolder payload;
    private final ActionKind model;
    private final String serviceId;

    public Listener2(CounterHolder payload, ActionKind model, String serviceId) {
        Intrinsics.checkNotNull(payload, "");
        Intrinsics.checkNotNull(model, "");
        Intrinsics.checkNotNull(serviceId, "");
        this.payload = payload;
        this.model = model;
        this.serviceId = serviceId;
    }

    public final ActionKind getModel() {
        return this.model;
    }

    public final CounterHolder getPayload() {
        return this.payload;
    }

    public final String getServiceId() {
        return this.serviceId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Listener2)) {
            return false;
        } else {
            Listener2 entry = (Listener2)other;
            if (Intrinsics.areEqual(this.payload, entry.payload)) {
                // The model is compared with ==, the payload and service id with areEqual, and all
                // three must match.
                return this.model == entry.model ? Intrinsics.areEqual(this.serviceId, entry.serviceId) : false;
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Standard 31-based combination in field order; payload hash 1, model hash 2 and id hash 3
        // give (1*31+2)*31+3 = 1026.
        return (this.payload.hashCode() * 31 + this.model.hashCode()) * 31 + this.serviceId.hashCode();
    }

    @Override
    public final String toString() {
        return "ForwardSyncStoreEntry(payload=" + this.payload + ", model=" + this.model + ", serviceId=" + this.serviceId + ')';
    }
}
