package me.dm7.barcodescanner.core;

/**
 * Integer resource ids for the default viewfinder border size.
 */
public final class R$integer {
    public static int viewfinder_border_length = 2131427400;
    public static int viewfinder_border_width = 2131427401;
}
