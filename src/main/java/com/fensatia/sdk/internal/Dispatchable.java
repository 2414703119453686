/*
 * Marker type for protobuf lite messages or builders, adding no members.
 */
package com.fensatia.sdk.internal;

import com.google.protobuf.MessageLiteOrBuilder;

public interface Dispatchable extends MessageLiteOrBuilder {
}
