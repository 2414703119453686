/*
 * Abstract ChannelTask subclass that passes null to its superclass constructor.
 */
package com.fensatia.sdk.internal;

abstract class ReflectiveBase extends ChannelTask {
    static final Object ownerClass = ReflectiveBase.class;
    private static int state = 1;

    static {
        state = (0 + 19) % 128;
    }

    protected ReflectiveBase() {
        super(null);
    }
}
