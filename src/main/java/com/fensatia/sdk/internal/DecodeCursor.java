/*
 * Holds four mutable public int fields with no behavior; callers read and write them directly
 * between steps.
 */
package com.fensatia.sdk.internal;

/**
 * State holder of the code protector's string decoders (plain fields, read and written by the
 * decoder and by the protector's runtime).
 */
public final class DecodeCursor {
    public int index;
    public int position;
    public int length;
    public int key;
}
