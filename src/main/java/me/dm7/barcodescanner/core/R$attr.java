package me.dm7.barcodescanner.core;

/**
 * Resource ids for the scanner view attributes; values must match the styleable array entries.
 */
public final class R$attr {
    public static int borderAlpha = 2130968717;
    public static int borderColor = 2130968718;
    public static int borderLength = 2130968719;
    public static int borderWidth = 2130968722;
    public static int cornerRadius = 2130968949;
    public static int finderOffset = 2130969090;
    public static int laserColor = 2130969238;
    public static int laserEnabled = 2130969239;
    public static int maskColor = 2130969346;
    public static int roundedCorner = 2130969564;
    public static int shouldScaleToFill = 2130969594;
    public static int squaredFinder = 2130969628;
}
