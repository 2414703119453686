package com.albedor.threeds.identification.app;

/**
 * A plurals ID selects the whole quantity set. The quantity is chosen when the string is fetched,
 * not through this value.
 */
public final class R$plurals {
  public static int mtrl_badge_content_description = 0x7f120000;
}
