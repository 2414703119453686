package com.fensatia.sdk.internal;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Marker type with no members of its own beyond MessageLiteOrBuilder.
 */
public interface MessageSource extends MessageLiteOrBuilder {
}
