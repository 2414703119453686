package com.fensatia.sdk.internal;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Marker interface extending MessageLiteOrBuilder.
 *
 */
public interface ExtendedWrapper
        extends MessageLiteOrBuilder {

}
