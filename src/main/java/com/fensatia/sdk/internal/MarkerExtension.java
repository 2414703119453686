package com.fensatia.sdk.internal;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The read side shared by {@link EnvelopeMessage} and its builder; no members are called through it.
 * Written from its callers.
 */
public interface MarkerExtension extends MessageLiteOrBuilder {
}
