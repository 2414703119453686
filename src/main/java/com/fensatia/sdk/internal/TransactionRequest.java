/*
 * Plain holder of a transaction's id, timestamp and data, with no checks.
 */
package com.fensatia.sdk.internal;

/**
 * A transaction request: its id, timestamp and data. Written from its caller
 * (SessionInfoTask.createTransaction).
 */
final class TransactionRequest {
    String id;
    long timestamp;
    String data;
}
