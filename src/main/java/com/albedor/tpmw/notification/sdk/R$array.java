package com.albedor.tpmw.notification.sdk;

/**
 * These are array resources under type byte 0x03. Each id points to a whole array, so read it with
 * an array getter rather than a single-value getter.
 */
public final class R$array {
  public static int assume_strong_biometrics_models = 0x7f030000;
  public static int crypto_fingerprint_fallback_prefixes = 0x7f030001;
  public static int crypto_fingerprint_fallback_vendors = 0x7f030002;
  public static int delay_showing_prompt_models = 0x7f030003;
  public static int hide_fingerprint_instantly_prefixes = 0x7f030004;
}
