package com.albedor.tpmw.settings.app;

/**
 * Raw resources are opened as streams through openRawResource. The ID starts at 0x7f130003, so
 * these IDs are not zero-based.
 */
public final class R$raw {
  public static int license_apache_2_0 = 0x7f130003;
}
