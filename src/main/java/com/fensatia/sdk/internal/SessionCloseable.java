/*
 * Marker interface that adds nothing to protobuf's MessageLiteOrBuilder.
 */
package com.fensatia.sdk.internal;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SessionCloseable extends MessageLiteOrBuilder {
}
