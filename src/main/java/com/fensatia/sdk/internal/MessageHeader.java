/*
 * The constants carry no data; a listener's canHandle receives one and answers whether that
 * listener takes the message.
 */
package com.fensatia.sdk.internal;

/**
 * The kind of a push message, by which a {@link MessageListener} says whether it handles it:
 * PushMessageHandler takes AUTH, UnrecognizedPushHandler takes UNRECOGNIZED. Written from its
 * callers: the constants they name.
 */
public enum MessageHeader {
    FENSATIA,
    AUTH,
    UNRECOGNIZED
}
