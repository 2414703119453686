/*
 * The single method takes one service's payload list plus its identifier and returns a raw List,
 * so the signature does not fix the element types.
 */
package com.fensatia.sdk.internal;

import java.util.List;

/**
 * Turns the synced payloads of one service into the call-to-action items the app receives (its
 * implementor PayloadMapper; StrategyProvider hands it to the call-to-action strategy), as
 * Scheduler does for user notifications. Written from its implementor and callers.
 */
public interface NetworkClient {
    List map(List payloads, String serviceId);
}
