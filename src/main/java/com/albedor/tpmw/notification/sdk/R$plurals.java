package com.albedor.tpmw.notification.sdk;

/**
 * The resource ID for a plurals resource of type 0x12. It is read with
 * Resources.getQuantityString, which chooses the form for the count it is given.
 */
public final class R$plurals {
  public static int mtrl_badge_content_description = 0x7f120000;
}
