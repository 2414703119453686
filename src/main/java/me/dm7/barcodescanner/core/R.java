package me.dm7.barcodescanner.core;

public final class R {
    /**
    * Resource ids for the scanner view attributes; values must match the styleable array entries.
    */
    public static final class attr {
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
    /**
    * Colour resource ids used by the scanner viewfinder.
    */
    public static final class color {
        public static int viewfinder_border = 2131100487;
        public static int viewfinder_laser = 2131100488;
        public static int viewfinder_mask = 2131100489;
    }
    /**
    * Integer resource ids for the default viewfinder border size.
    */
    public static final class integer {
        public static int viewfinder_border_length = 2131427400;
        public static int viewfinder_border_width = 2131427401;
    }
    public static final class styleable {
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
}
