package com.fensatia.sdk.internal;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Marker for message types.
 */
public interface MessageMarker extends MessageLiteOrBuilder {
}
