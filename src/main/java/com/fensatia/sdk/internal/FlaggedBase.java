/*
 * Holds a boolean set once by the constructor and exposed through getFlag.
 */
package com.fensatia.sdk.internal;

public abstract class FlaggedBase implements ChainedBytes {

    boolean flag;

    public final boolean getFlag() {
        return flag;
    }
    public FlaggedBase(boolean flag) {
        this.flag = flag;
    }

}
