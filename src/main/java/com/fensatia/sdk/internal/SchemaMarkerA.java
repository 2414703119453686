/*
 * Marker interface adding nothing to protobuf-lite's MessageLiteOrBuilder contract.
 */
package com.fensatia.sdk.internal;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SchemaMarkerA extends MessageLiteOrBuilder {}
