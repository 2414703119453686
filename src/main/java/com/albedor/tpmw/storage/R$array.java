package com.albedor.tpmw.storage;

/**
 * Array ids have type byte 0x03, with entry indices 0 to 4. Each field names a resource array that
 * is resolved at run time.
 */
public final class R$array {
  /**
   * This is an id only. The array contents come from the resources, not from this class.
   */
  public static int assume_strong_biometrics_models = 0x7f030000;
  public static int crypto_fingerprint_fallback_prefixes = 0x7f030001;
  public static int crypto_fingerprint_fallback_vendors = 0x7f030002;
  public static int delay_showing_prompt_models = 0x7f030003;
  public static int hide_fingerprint_instantly_prefixes = 0x7f030004;
}
