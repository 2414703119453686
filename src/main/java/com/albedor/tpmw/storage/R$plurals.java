package com.albedor.tpmw.storage;

/**
 * Identifier of a plural string. Resolve it with getQuantityString, which picks the form by count.
 */
public final class R$plurals {
  public static int mtrl_badge_content_description;
  
  static {
    mtrl_badge_content_description = 2131886080;
  }
}
