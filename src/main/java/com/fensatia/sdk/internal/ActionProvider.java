package com.fensatia.sdk.internal;

public interface ActionProvider {
    TickSource createAction(ActionKind actionKind, CounterHolder proto);
}
