/*
 * Interface whose one method, values, returns a LiteMessage.
 */
package com.fensatia.sdk.internal;

public interface ValueHolder {
    LiteMessage values();
}
