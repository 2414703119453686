/*
 * Holds a mutable key and value string pair, both null until assigned.
 */
package com.fensatia.sdk.internal;

public final class NameValue {
  
  public String key;
  
  public String value;
}
