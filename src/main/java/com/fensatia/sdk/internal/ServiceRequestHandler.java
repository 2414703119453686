/*
 * Forwards results of one fixed action kind to a ForwardSyncHandler: accepts matches a kind
 * against the one given at construction, and onResult hands the payload on. The constructor and
 * both methods reject null arguments with NullPointerException through Intrinsics.checkNotNull.
 */
package com.fensatia.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceRequestHandler implements ResultListener {
    private static int stateA;
    private static int stateB = 1;

    private final EventSource source;
    private final ForwardSyncHandler handler;
    private final ActionKind kind;

    public ServiceRequestHandler(EventSource source, ForwardSyncHandler handler, ActionKind kind) {
        Intrinsics.checkNotNull(source, "");
        Intrinsics.checkNotNull(handler, "");
        Intrinsics.checkNotNull(kind, "");
        this.source = source;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final boolean accepts(ActionKind actionKind) {
        Intrinsics.checkNotNull(actionKind, "");
        // Kinds are compared by reference with ==, so only the identical object passes.
        if ((kind == actionKind ? '^' : '?') != '?') {
            int i = stateB + 77;
            stateA = i % 128;
            if (i % 2 != 0) {
            }
            return true;
        }
        int i = stateB + 7;
        stateA = i % 128;
        if (i % 2 != 0) {
        }
        return false;
    }

    @Override
    public final void onResult(ActionParser payload) {
        // stateB starts at 1 and every update keeps stateB odd and stateA even, so i is even and
        // the first branch's handler call runs.
        int i = stateB + 87;
        stateA = i % 128;
        boolean odd = i % 2 != 0;
        Intrinsics.checkNotNull(payload, "");
        if (!odd) {
            handler.onMessage(payload);
        } else {
            handler.onMessage(payload);
            throw null;
        }
        int i2 = stateA + 57;
        stateB = i2 % 128;
        if (!(i2 % 2 == 0)) {
        } else {
            int i3 = 68 / 0;
        }
    }
}
