package com.fensatia.sdk.internal;

/**
 * Lookup from the protobuf method-kind enum to a stable switch number, 1 to 8.
 */
abstract class ProtoSwitchMap {
    static final int[] methodIndex;
    private static int mix;
    private static int seed;

    static {
        seed = 1;
        // Kinds that are not listed keep 0, so a switch over this table falls to default for them.
        methodIndex = new int[wb_2.b_2.values().length];
        // Each entry is set on its own, so if one enum constant is missing at runtime, only that
        // entry stays 0 and the rest still load.
        try {
            methodIndex[wb_2.b_2.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            methodIndex[wb_2.b_2.IS_INITIALIZED.ordinal()] = 2;
            int next = seed + 57;
            mix = next % 128;
            int parity = next % 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            methodIndex[wb_2.b_2.MAKE_IMMUTABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            methodIndex[wb_2.b_2.NEW_BUILDER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            methodIndex[wb_2.b_2.VISIT.ordinal()] = 5;
            int next = mix + 75;
            seed = next % 128;
            int parity = next % 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            methodIndex[wb_2.b_2.MERGE_FROM_STREAM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            methodIndex[wb_2.b_2.GET_DEFAULT_INSTANCE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            methodIndex[wb_2.b_2.GET_PARSER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
    }
}
