package com.fensatia.sdk.internal;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares no members beyond those of MessageLiteOrBuilder.
 */
public interface ManagedListener extends MessageLiteOrBuilder
{
}
