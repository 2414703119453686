package com.fensatia.sdk.internal;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The read side shared by {@link EnvelopeMessage.EnvelopeBody.ItemList} and its builder; no members are called through it.
 * Written from its callers.
 */
public interface ItemListView extends MessageLiteOrBuilder {
}
