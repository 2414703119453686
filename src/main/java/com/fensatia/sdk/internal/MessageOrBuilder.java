package com.fensatia.sdk.internal;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The read side shared by {@link StatusMessage} and its builder; no members are called through it.
 * Written from its callers.
 */
public interface MessageOrBuilder extends MessageLiteOrBuilder {
}
