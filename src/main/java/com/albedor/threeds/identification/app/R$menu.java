package com.albedor.threeds.identification.app;

/**
 * Menu IDs use type byte 0x0f. Type 0x0e has no class among these files.
 */
public final class R$menu {
  public static int menu_aboutlibs = 0x7f0f0000;

  public static int tpmw_menu_3ds_merchant_whitelist = 0x7f0f0001;
}
