package com.albedor.tpmw.settings.app;

/**
 * Resource IDs for menus, which are inflated with MenuInflater. The IDs can change between builds.
 */
public final class R$menu {
  public static int menu_aboutlibs = 0x7f0f0000;
}
