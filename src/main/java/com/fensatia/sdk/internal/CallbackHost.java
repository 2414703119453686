/*
 * Declares only the empty nested Listener, so implementing Listener adds no methods and serves
 * purely as a type tag.
 */
package com.fensatia.sdk.internal;

/**
 * Holds the Listener marker that ChainCallback, DefaultCallback and EmptyCallback implement; they
 * add no members and nothing calls through it. (Its other nested names in the tree, ProtoList and
 * EnumValue, are protobuf-lite's Internal.ProtobufList and Internal.EnumLite.) Written from its
 * implementors.
 */
public interface CallbackHost {
    interface Listener {
    }
}
