/*
 * Abstract ChannelTask subtype whose class object is exposed through the static classToken field.
 */
package com.fensatia.sdk.internal;

abstract class BaseTask extends ChannelTask {

    static final Object classToken = BaseTask.class;
    private static int flowState;

    static {
        int step = 1 + 47;
        flowState = step % 128;
        if ((step % 2 != 0 ? 1 : 0) == 1) {
            throw null;
        }
    }

    protected BaseTask() {
        super(null);
    }

}
