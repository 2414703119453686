/*
 * Groups request fields and nested key-value, policy and mode holders as public mutable fields
 * with no validation. Unset references stay null and flags stay false.
 */
package com.fensatia.sdk.internal;

public final class RequestData {
  public String name;
  
  public String endpoint;
  
  public String description;
  
  public String algorithm;
  
  /**
   * PolicyData has its own separate certificate field.
   */
  public ByteTransform certificate;
  
  public String[] scopes;
  
  public ModeOptions options;
  
  public PolicyData policy;
  
  public KeyValue credentials;
  
  public byte[] payload;
  
  public static final class KeyValue {
    public String key;
    
    public String value;
  }
  
  public static final class PolicyData {
    public String label;
    
    public boolean verified;
    
    public boolean active;
    
    public ByteTransform certificate;
  }
  
  public static final class ModeOptions {
    public String mode;
    
    public boolean enabled;
    
    public boolean required;
  }
}
