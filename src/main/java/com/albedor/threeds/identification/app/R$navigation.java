package com.albedor.threeds.identification.app;

/**
 * Navigation IDs use type byte 0x11, so type 0x10 is skipped in this set.
 */
public final class R$navigation {
  public static int aboutlibs_navigation = 0x7f110000;
}
