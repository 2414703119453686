package com.fensatia.sdk.internal;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Marker type that adds nothing to MessageLiteOrBuilder.
 */
public interface ServiceContract extends MessageLiteOrBuilder {

}
