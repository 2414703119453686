package com.fensatia.sdk.internal;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds no members to MessageLiteOrBuilder.
 */
public interface MarkerInterface extends MessageLiteOrBuilder {
}
