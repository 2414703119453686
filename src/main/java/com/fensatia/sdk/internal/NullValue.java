/*
 * Treats every NullValue as equal to every other one, with a constant hash and the text NULL.
 */
package com.fensatia.sdk.internal;

public abstract class NullValue extends LiteMessage {
    @Override
    public int hashCode() {
        return -1;
    }
    
    @Override
    final boolean isEqualTo(LiteMessage value) {
        return value instanceof NullValue;
    }
    
    @Override
    public String toString() {
        return "NULL";
    }
}
