package com.fensatia.sdk.internal;

/**
 * Holds three string values.
 */
public final class StringTriple {
  /**
   * The fields are public and mutable, with no validation.
   */
  public String first;
  public String second;
  public String third;
}
