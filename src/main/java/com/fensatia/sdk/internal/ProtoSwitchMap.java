/*
 * Builds a lookup table from protobuf-lite MethodToInvoke constants to the case numbers 1 to 8, so
 * a switch can use methodIndex[method.ordinal()] instead of the enum itself. Each entry is filled
 * in its own try block. A constant missing from the runtime protobuf library leaves its slot at 0
 * instead of failing class initialisation.
 */
package com.fensatia.sdk.internal;

import com.google.protobuf.GeneratedMessageLite;

abstract class ProtoSwitchMap {
    /**
     * Indexed by ordinal; a 0 entry means the constant was absent or is not mapped.
     */
    static final int[] methodIndex;
    private static int mix;
    private static int seed;

    static {
        seed = 1;
        // Sized from the runtime enum, so every ordinal present when the class loads has a slot.
        methodIndex = new int[GeneratedMessageLite.MethodToInvoke.values().length];
        try {
            methodIndex[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            methodIndex[GeneratedMessageLite.MethodToInvoke.IS_INITIALIZED.ordinal()] = 2;
            int next = seed + 57;
            mix = next % 128;
            int parity = next % 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            methodIndex[GeneratedMessageLite.MethodToInvoke.MAKE_IMMUTABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            methodIndex[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            methodIndex[GeneratedMessageLite.MethodToInvoke.VISIT.ordinal()] = 5;
            int next = mix + 75;
            seed = next % 128;
            int parity = next % 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            methodIndex[GeneratedMessageLite.MethodToInvoke.MERGE_FROM_STREAM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            methodIndex[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            methodIndex[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
    }
}
