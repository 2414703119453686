/*
 * Immutable implementation of DeviceInfo with a builder. The builder rejects null for the four
 * reference properties when they are set. It records whether the primitive osVersion was set with
 * a bit in initBits, because an int cannot be null to mark it unset. build creates the value only
 * when all five properties are set. equals compares all five against any DeviceInfo, and hashCode
 * mixes them in declaration order.
 */
package device2;

import java.util.List;

final class AutoValue_DeviceInfo extends DeviceInfo {

  private final String manufacturer;

  private final String model;

  private final String name;

  private final int osVersion;

  /**
   * Holds the same list reference that was given to the builder.
   */
  private final List<String> languagePriority;

  private AutoValue_DeviceInfo(
      String manufacturer,
      String model,
      String name,
      int osVersion,
      List<String> languagePriority) {
    this.manufacturer = manufacturer;
    this.model = model;
    this.name = name;
    this.osVersion = osVersion;
    this.languagePriority = languagePriority;
  }

  @Override
  public List<String> languagePriority() {
    return languagePriority;
  }

  @Override
  public String manufacturer() {
    return manufacturer;
  }

  @Override
  public String model() {
    return model;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String toString() {
    return "DeviceInfo{"
        + "manufacturer=" + manufacturer
        + ", model=" + model
        + ", name=" + name
        + ", osVersion=" + osVersion
        + ", languagePriority=" + languagePriority
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeviceInfo) {
      DeviceInfo that = (DeviceInfo) o;
      // Every field is non-null because of the builder checks, so equals is called directly on
      // each; osVersion is a primitive and is compared with ==.
      return this.manufacturer.equals(that.manufacturer())
          && this.model.equals(that.model())
          && this.name.equals(that.name())
          && this.osVersion == that.osVersion()
          && this.languagePriority.equals(that.languagePriority());
    }
    return false;
  }

  @Override
  public int osVersion() {
    return osVersion;
  }

  @Override
  public int hashCode() {
    // For each field in order, multiply by 1000003 and XOR in the field's hash. osVersion is XORed
    // in as its own int value, so version 33 contributes 33.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= manufacturer.hashCode();
    h$ *= 1000003;
    h$ ^= model.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= osVersion;
    h$ *= 1000003;
    h$ ^= languagePriority.hashCode();
    return h$;
  }

  static final class Builder extends DeviceInfo.Builder {
    private String manufacturer;
    private String model;
    private String name;
    private int osVersion;
    private List<String> languagePriority;
    /**
     * Bit 0x1 is set by setOsVersion, even when the value is 0, so an explicit 0 can be told apart
     * from an unset default 0.
     */
    private byte initBits;
    Builder() {
    }
    @Override
    public DeviceInfo.Builder setManufacturer(String manufacturer) {
      if (manufacturer == null) {
        throw new NullPointerException("Null manufacturer");
      }
      this.manufacturer = manufacturer;
      return this;
    }
    @Override
    public DeviceInfo.Builder setModel(String model) {
      if (model == null) {
        throw new NullPointerException("Null model");
      }
      this.model = model;
      return this;
    }
    @Override
    public DeviceInfo.Builder setName(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public DeviceInfo.Builder setOsVersion(int osVersion) {
      this.osVersion = osVersion;
      initBits |= (byte) 0x1;
      return this;
    }
    @Override
    public DeviceInfo.Builder setLanguagePriority(List<String> languagePriority) {
      if (languagePriority == null) {
        throw new NullPointerException("Null languagePriority");
      }
      this.languagePriority = languagePriority;
      return this;
    }
    @Override
    public DeviceInfo build() {
      // All five are required. For example, if everything except setOsVersion was called, initBits
      // is 0, so build fails with "Missing required properties: osVersion".
      if (initBits == 0x1
          && manufacturer != null
          && model != null
          && name != null
          && languagePriority != null) {
        return new AutoValue_DeviceInfo(
            this.manufacturer,
            this.model,
            this.name,
            this.osVersion,
            this.languagePriority);
      }
      StringBuilder missing = new StringBuilder();
      if (manufacturer == null) {
        missing.append(" manufacturer");
      }
      if (model == null) {
        missing.append(" model");
      }
      if (name == null) {
        missing.append(" name");
      }
      if ((initBits & 0x1) == 0) {
        missing.append(" osVersion");
      }
      if (languagePriority == null) {
        missing.append(" languagePriority");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
  }

}
