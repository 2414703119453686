/*
 * Builds a lookup from protobuf-lite MethodToInvoke constants to fixed case numbers 1 through 8,
 * so a switch can branch on these numbers rather than on enum ordinals, which depend on the
 * library present at run time.
 */
package com.fensatia.sdk.internal;

import com.google.protobuf.GeneratedMessageLite;

abstract class MessageSwitchMap {
    /**
     * Indexed by MethodToInvoke.ordinal(); a slot left at 0 means that constant has no case, and
     * IS_INITIALIZED, for example, reads 2 whatever its ordinal is.
     */
    static final int[] $SwitchMap$com$fensatia$sdk$internal$GeneratedLiteMessage$Invocation;

    static {
        // Sizing the array to values().length gives every ordinal a slot.
        $SwitchMap$com$fensatia$sdk$internal$GeneratedLiteMessage$Invocation = new int[GeneratedMessageLite.MethodToInvoke.values().length];
        // Each assignment has its own try so that a constant absent at run time (NoSuchFieldError)
        // leaves only its slot at 0 while the others still fill in.
        try {
            $SwitchMap$com$fensatia$sdk$internal$GeneratedLiteMessage$Invocation[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fensatia$sdk$internal$GeneratedLiteMessage$Invocation[GeneratedMessageLite.MethodToInvoke.IS_INITIALIZED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fensatia$sdk$internal$GeneratedLiteMessage$Invocation[GeneratedMessageLite.MethodToInvoke.MAKE_IMMUTABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fensatia$sdk$internal$GeneratedLiteMessage$Invocation[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fensatia$sdk$internal$GeneratedLiteMessage$Invocation[GeneratedMessageLite.MethodToInvoke.VISIT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fensatia$sdk$internal$GeneratedLiteMessage$Invocation[GeneratedMessageLite.MethodToInvoke.MERGE_FROM_STREAM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fensatia$sdk$internal$GeneratedLiteMessage$Invocation[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fensatia$sdk$internal$GeneratedLiteMessage$Invocation[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
    }

    MessageSwitchMap() {
    }
}
