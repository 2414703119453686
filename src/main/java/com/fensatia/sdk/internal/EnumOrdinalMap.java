/*
 * Builds a lookup table from the ordinal of each GeneratedMessageLite.MethodToInvoke constant to a
 * fixed case number from 1 to 8, for code that switches on these constants by number.
 */
package com.fensatia.sdk.internal;

import com.google.protobuf.GeneratedMessageLite;

// Maps the ordinals of GeneratedMessageLite.MethodToInvoke to switch case numbers.
abstract class EnumOrdinalMap {
    /**
     * Sized from the runtime enum, so every ordinal has a slot; any constant not assigned below
     * keeps the value 0.
     */
    static final int[] INVOCATION_SWITCH_MAP = new int[GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        // Each assignment has its own try, so a constant missing from the protobuf library at run
        // time raises NoSuchFieldError only for that entry and leaves its slot at 0.
        try {
            INVOCATION_SWITCH_MAP[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            INVOCATION_SWITCH_MAP[GeneratedMessageLite.MethodToInvoke.IS_INITIALIZED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            INVOCATION_SWITCH_MAP[GeneratedMessageLite.MethodToInvoke.MAKE_IMMUTABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            INVOCATION_SWITCH_MAP[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            INVOCATION_SWITCH_MAP[GeneratedMessageLite.MethodToInvoke.VISIT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            INVOCATION_SWITCH_MAP[GeneratedMessageLite.MethodToInvoke.MERGE_FROM_STREAM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            INVOCATION_SWITCH_MAP[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            INVOCATION_SWITCH_MAP[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
