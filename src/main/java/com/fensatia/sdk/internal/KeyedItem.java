package com.fensatia.sdk.internal;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Marker interface adding nothing to MessageLiteOrBuilder.
 */
public interface KeyedItem extends MessageLiteOrBuilder {
}
