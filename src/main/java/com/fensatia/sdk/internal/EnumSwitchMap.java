/*
 * Builds a lookup table that turns GeneratedMessageLite.MethodToInvoke constants into fixed case
 * numbers from 1 to 8, so that a switch over those numbers can dispatch protobuf-lite operations.
 * The table is sized from the enum when the class loads and is filled once in the static
 * initializer.
 */
package com.fensatia.sdk.internal;

import com.google.protobuf.GeneratedMessageLite;

abstract class EnumSwitchMap {

    private static int seed = 1;

    // Maps operation ordinals to switch case numbers.
    static final int[] OPERATION_SWITCH_MAP = new int[GeneratedMessageLite.MethodToInvoke.values().length];

    private static int counter;

    static {
        // Each entry is set in its own try block, so a constant missing from the runtime enum
        // raises NoSuchFieldError for that entry alone and leaves the others in place; ordinals
        // with no entry stay 0, which matches no case number.
        try {
            // NEW_MUTABLE_INSTANCE maps to 1, so a switch that reads this table at that constant's
            // ordinal takes case 1.
            OPERATION_SWITCH_MAP[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            OPERATION_SWITCH_MAP[GeneratedMessageLite.MethodToInvoke.IS_INITIALIZED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            OPERATION_SWITCH_MAP[GeneratedMessageLite.MethodToInvoke.MAKE_IMMUTABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            OPERATION_SWITCH_MAP[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        visit: {
            try {
                OPERATION_SWITCH_MAP[GeneratedMessageLite.MethodToInvoke.VISIT.ordinal()] = 5;
            } catch (NoSuchFieldError e) {
                break visit;
            }
            int step = seed + 113;
            counter = step % 128;
            int parity = step % 2;
        }
        try {
            OPERATION_SWITCH_MAP[GeneratedMessageLite.MethodToInvoke.MERGE_FROM_STREAM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        defaultInstance: {
            try {
                OPERATION_SWITCH_MAP[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 7;
            } catch (NoSuchFieldError e) {
                break defaultInstance;
            }
            int step = seed + 13;
            counter = step % 128;
            int parity = step % 2;
        }
        parser: {
            try {
                OPERATION_SWITCH_MAP[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 8;
            } catch (NoSuchFieldError e) {
                break parser;
            }
            int step = seed + 13;
            counter = step % 128;
            if ((step % 2 != 0 ? 1 : 0) == 1) {
                int trap = 68 / 0;
            }
        }
    }
}
