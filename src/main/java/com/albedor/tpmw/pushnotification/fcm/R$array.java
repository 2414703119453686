package com.albedor.tpmw.pushnotification.fcm;

/**
 * Holds the resource IDs of array resources, under type byte 0x03. Only five entries exist, at
 * indices 0x0000 to 0x0004.
 */
public final class R$array {
  public static int assume_strong_biometrics_models = 0x7f030000;

  /**
   * This name and the one below share a prefix but are separate arrays, 0x7f030001 and 0x7f030002.
   */
  public static int crypto_fingerprint_fallback_prefixes = 0x7f030001;

  public static int crypto_fingerprint_fallback_vendors = 0x7f030002;

  public static int delay_showing_prompt_models = 0x7f030003;

  public static int hide_fingerprint_instantly_prefixes = 0x7f030004;
}
