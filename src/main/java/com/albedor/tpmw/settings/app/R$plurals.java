package com.albedor.tpmw.settings.app;

/**
 * Plurals IDs must be read with getQuantityString so that the count picks the right form.
 */
public final class R$plurals {
  public static int mtrl_badge_content_description = 0x7f120000;
}
