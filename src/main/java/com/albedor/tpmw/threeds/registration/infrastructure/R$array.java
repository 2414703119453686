package com.albedor.tpmw.threeds.registration.infrastructure;

/**
 * Holds the IDs of array resources (type byte 0x03). Each field is only an ID, so the array itself
 * must be loaded through Resources.
 */
public final class R$array {
  public static int assume_strong_biometrics_models = 0x7f030000;

  public static int crypto_fingerprint_fallback_prefixes = 0x7f030001;

  public static int crypto_fingerprint_fallback_vendors = 0x7f030002;

  public static int delay_showing_prompt_models = 0x7f030003;

  public static int hide_fingerprint_instantly_prefixes = 0x7f030004;
}
