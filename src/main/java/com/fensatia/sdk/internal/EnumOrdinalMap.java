package com.fensatia.sdk.internal;

// Maps the ordinals of ProtoMessage.Invocation to switch case numbers.
abstract class EnumOrdinalMap {
    /**
     * Sized from the enum at run time. Constants with no entry stay 0, which matches no case.
     */
    static final int[] INVOCATION_SWITCH_MAP = new int[ProtoMessage.Invocation.values().length];

    static {
        try {
            INVOCATION_SWITCH_MAP[ProtoMessage.Invocation.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            INVOCATION_SWITCH_MAP[ProtoMessage.Invocation.IS_INITIALIZED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            INVOCATION_SWITCH_MAP[ProtoMessage.Invocation.MAKE_IMMUTABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            INVOCATION_SWITCH_MAP[ProtoMessage.Invocation.NEW_BUILDER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            INVOCATION_SWITCH_MAP[ProtoMessage.Invocation.VISIT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            INVOCATION_SWITCH_MAP[ProtoMessage.Invocation.MERGE_FROM_STREAM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            INVOCATION_SWITCH_MAP[ProtoMessage.Invocation.GET_DEFAULT_INSTANCE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            INVOCATION_SWITCH_MAP[ProtoMessage.Invocation.GET_PARSER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
