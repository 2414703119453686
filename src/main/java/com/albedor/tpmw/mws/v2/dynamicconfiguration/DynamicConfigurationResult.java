package com.albedor.tpmw.mws.v2.dynamicconfiguration;

import com.google.gson.JsonElement;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Outcome of the getDynamicConfiguration call.
 */
public abstract class DynamicConfigurationResult {
  /**
   * The private constructor limits subclasses to the nested Updated and NotModified types, so
   * callers can treat them as the only outcomes.
   */
  private DynamicConfigurationResult() {
  }

  /**
   * The server returned a dynamic configuration together with its e-hash.
   */
  public final static class Updated extends DynamicConfigurationResult {
    private final Map<String, JsonElement> dynamicConfig;
    private final String ehash;

    /**
     * dynamicConfig must not be null, but ehash may be null when the response carried no x-ehash
     * header.
     */
    public Updated(Map<String, JsonElement> dynamicConfig, String ehash) {
      Intrinsics.checkNotNullParameter(dynamicConfig, "dynamicConfig");
      this.dynamicConfig = dynamicConfig;
      this.ehash = ehash;
    }

    public Map<String, JsonElement> getDynamicConfig() {
      return dynamicConfig;
    }

    public String getEhash() {
      return ehash;
    }
  }

  /**
   * The server reported that the configuration identified by the sent e-hash is unchanged.
   */
  public final static class NotModified extends DynamicConfigurationResult {
    /**
     * NotModified has no state, so this single shared instance is the only one.
     */
    public final static NotModified INSTANCE = new NotModified();

    private NotModified() {
    }
  }

}
