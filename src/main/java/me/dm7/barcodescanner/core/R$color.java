package me.dm7.barcodescanner.core;

/**
 * Colour resource ids used by the scanner viewfinder.
 */
public final class R$color {
    public static int viewfinder_border = 2131100487;
    public static int viewfinder_laser = 2131100488;
    public static int viewfinder_mask = 2131100489;
}
