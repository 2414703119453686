package com.albedor.tpmw.settings.app;

/**
 * Resource IDs for navigation graphs. Each ID names a graph resource, not a destination.
 */
public final class R$navigation {
  public static int aboutlibs_navigation = 0x7f110000;
}
