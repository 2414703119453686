/*
 * Carries only the batch id, which EventBatchEncoder puts under the "id" field.
 */
package com.fensatia.sdk.internal;

/**
 * A batch of events to send: its id. Written from its caller (SessionInfoTask.createEventBatch).
 */
final class EventBatch {
    String id;
}
