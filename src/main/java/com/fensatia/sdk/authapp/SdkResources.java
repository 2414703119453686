/*
 * Constant attribute arrays grouped per widget; nothing is computed, and neither class can be
 * instantiated.
 */
package com.fensatia.sdk.authapp;

/**
 * The attributes the app's widgets read from their layouts, in the order of their indices.
 */
public final class SdkResources {

    private SdkResources() {
    }

    /**
     * An attribute's position in its array is its index, so reordering or inserting an entry
     * shifts the index of every entry after it.
     */
    public static final class Styleable {
        /** android:text, animation duration, collapse text, collapsed, expand text, max collapsed lines. */
        public static final int[] ExpandableTextWidget = {android.R.attr.text, 0x7f010822, 0x7f010823, 0x7f010824, 0x7f010825, 0x7f010826};
        /** android:autoLink, icon, text. */
        public static final int[] ListItemWidget = {android.R.attr.autoLink, 0x7f010827, 0x7f010828};
        /** Border color, border width, countdown color, countdown width, duration, text color. */
        public static final int[] ProgressCircleWidget = {0x7f010829, 0x7f01082a, 0x7f01082b, 0x7f01082c, 0x7f01082d, 0x7f01082e};

        private Styleable() {
        }
    }
}
