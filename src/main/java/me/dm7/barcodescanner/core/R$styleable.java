package me.dm7.barcodescanner.core;

public final class R$styleable {
    /**
     * Attribute ids in the order the index constants below refer to; reordering breaks every
     * index.
     */
    public static int[] BarcodeScannerView = {2130968717, 2130968718, 2130968719, 2130968722, 2130968949, 2130969090, 2130969238, 2130969239, 2130969346, 2130969564, 2130969594, 2130969628};
    /**
     * Each index is a position in BarcodeScannerView, e.g. index 0 is id 2130968717, the same
     * value as borderAlpha.
     */
    public static int BarcodeScannerView_borderAlpha = 0;
    public static int BarcodeScannerView_borderColor = 1;
    public static int BarcodeScannerView_borderLength = 2;
    public static int BarcodeScannerView_borderWidth = 3;
    public static int BarcodeScannerView_cornerRadius = 4;
    public static int BarcodeScannerView_finderOffset = 5;
    public static int BarcodeScannerView_laserColor = 6;
    public static int BarcodeScannerView_laserEnabled = 7;
    public static int BarcodeScannerView_maskColor = 8;
    public static int BarcodeScannerView_roundedCorner = 9;
    public static int BarcodeScannerView_shouldScaleToFill = 10;
    public static int BarcodeScannerView_squaredFinder = 11;
}
