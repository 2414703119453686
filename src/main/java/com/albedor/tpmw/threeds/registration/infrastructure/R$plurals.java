package com.albedor.tpmw.threeds.registration.infrastructure;

/**
 * Plurals identifiers. Resolve them with Resources.getQuantityString, passing the count, so the
 * correct plural form is picked.
 */
public final class R$plurals {
  public static int mtrl_badge_content_description = 2131886080;
}
