package com.albedor.tpmw.settings.infrastructure;

/**
 * IDs for array resources, type byte 0x03. Only the ID is held here. The array contents live in
 * the resource table.
 */
public final class R$array {
  public static int assume_strong_biometrics_models = 0x7f030000;

  public static int crypto_fingerprint_fallback_prefixes = 0x7f030001;

  public static int crypto_fingerprint_fallback_vendors = 0x7f030002;

  public static int delay_showing_prompt_models = 0x7f030003;

  public static int hide_fingerprint_instantly_prefixes = 0x7f030004;
}
