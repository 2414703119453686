/*
 * Two mutable counters, a position and an offset, changed in place between calls.
 */
package com.fensatia.sdk.internal;

/**
 * State holder of the code protector's string decoders (plain fields, read and written by the
 * decoder and by the protector's runtime).
 */
public final class Permuter {
    public int position;
    public int offset;
}
