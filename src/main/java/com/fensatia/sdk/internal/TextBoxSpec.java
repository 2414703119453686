/*
 * Plain mutable holder of five public fields, with no behavior of its own.
 */
package com.fensatia.sdk.internal;

public final class TextBoxSpec {
    public String name;
    public String type;
    public int count;
    public int level;
    public int size;
}
