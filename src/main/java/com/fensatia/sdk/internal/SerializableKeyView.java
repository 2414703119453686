/*
 * Marker interface that adds nothing to the protobuf MessageLiteOrBuilder contract.
 */
package com.fensatia.sdk.internal;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SerializableKeyView extends MessageLiteOrBuilder {

}
