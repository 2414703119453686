package com.albedor.threeds.identification.app;

/**
 * Raw IDs start at index 2 and skip 4 and 5. Entry numbers alone do not reveal how many raw
 * resources exist.
 */
public final class R$raw {
  public static int firebase_common_keep = 0x7f130002;

  public static int license_apache_2_0 = 0x7f130003;

  public static int wocr_capture_card = 0x7f130006;
}
