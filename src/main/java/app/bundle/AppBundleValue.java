/*
 * Immutable AppBundle implementation together with its builder. The builder collects fields
 * through chained setters that reject null at once, and it uses a bit flag to track whether the
 * primitive version code was set. build either constructs the value or throws
 * IllegalStateException naming every missing property. The value equals any AppBundle whose six
 * getters return equal values, and its hash and string forms cover the same six fields.
 */
package app.bundle;

import com.google.common.base.Optional;

import app.time.Timestamp;

final class AppBundleValue extends AppBundle {

  private final String applicationId;
  private final int versionCode;
  private final String semanticVersion;
  private final String semanticVersionSuffix;
  /**
   * Guava Optional, which the builder starts as absent; equals and hashCode call methods on it
   * directly, so it must never be null.
   */
  private final Optional releaseType;
  private final Timestamp buildTimestamp;

  private AppBundleValue(
      String applicationId,
      int versionCode,
      String semanticVersion,
      String semanticVersionSuffix,
      Optional releaseType,
      Timestamp buildTimestamp) {
    this.applicationId = applicationId;
    this.versionCode = versionCode;
    this.semanticVersion = semanticVersion;
    this.semanticVersionSuffix = semanticVersionSuffix;
    this.releaseType = releaseType;
    this.buildTimestamp = buildTimestamp;
  }

  @Override
  public String getApplicationId() {
    return applicationId;
  }

  @Override
  public Timestamp getBuildTimestamp() {
    return buildTimestamp;
  }

  @Override
  public Optional getReleaseType() {
    return releaseType;
  }

  @Override
  public String getSemanticVersion() {
    return semanticVersion;
  }

  @Override
  public String getSemanticVersionSuffix() {
    return semanticVersionSuffix;
  }

  @Override
  public int getVersionCode() {
    return versionCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any AppBundle through its getters, so another implementation with equal
    // fields counts as equal. Reference fields are dereferenced without null checks and rely on
    // the builder having refused nulls.
    if (o instanceof AppBundle) {
      AppBundle that = (AppBundle) o;
      return applicationId.equals(that.getApplicationId())
          && versionCode == that.getVersionCode()
          && semanticVersion.equals(that.getSemanticVersion())
          && semanticVersionSuffix.equals(that.getSemanticVersionSuffix())
          && releaseType.equals(that.getReleaseType())
          && buildTimestamp.equals(that.getBuildTimestamp());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same fold as equals uses: multiply by 1000003, then XOR each field in declaration order, so
    // equal bundles hash equally.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= applicationId.hashCode();
    h$ *= 1000003;
    h$ ^= versionCode;
    h$ *= 1000003;
    h$ ^= semanticVersion.hashCode();
    h$ *= 1000003;
    h$ ^= semanticVersionSuffix.hashCode();
    h$ *= 1000003;
    h$ ^= releaseType.hashCode();
    h$ *= 1000003;
    h$ ^= buildTimestamp.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "AppBundle{"
        + "applicationId=" + applicationId + ", "
        + "versionCode=" + versionCode + ", "
        + "semanticVersion=" + semanticVersion + ", "
        + "semanticVersionSuffix=" + semanticVersionSuffix + ", "
        + "releaseType=" + releaseType + ", "
        + "buildTimestamp=" + buildTimestamp
        + "}";
  }

  static final class AppBundleValueBuilder extends AppBundleBuilder {
    private String applicationId;
    private int versionCode;
    private String semanticVersion;
    private String semanticVersionSuffix;
    private Optional releaseType = Optional.absent();
    private Timestamp buildTimestamp;
    /**
     * Bit 1 records that setVersionCode ran, because an int has no null to mark it unset; an
     * explicit version code of 0 still counts as set.
     */
    private byte initBits;

    AppBundleValueBuilder() {
    }

    @Override
    public AppBundleBuilder setApplicationId(String applicationId) {
      // Nulls are rejected here rather than in build, so a null field at build time can only mean
      // its setter was never called.
      if (applicationId == null) {
        throw new NullPointerException("Null applicationId");
      }
      this.applicationId = applicationId;
      return this;
    }

    @Override
    public AppBundleBuilder setVersionCode(int versionCode) {
      this.versionCode = versionCode;
      // Marks the version code as provided, whatever its value.
      initBits |= 1;
      return this;
    }

    @Override
    public AppBundleBuilder setSemanticVersion(String semanticVersion) {
      if (semanticVersion == null) {
        throw new NullPointerException("Null semanticVersion");
      }
      this.semanticVersion = semanticVersion;
      return this;
    }

    @Override
    public AppBundleBuilder setSemanticVersionSuffix(String semanticVersionSuffix) {
      if (semanticVersionSuffix == null) {
        throw new NullPointerException("Null semanticVersionSuffix");
      }
      this.semanticVersionSuffix = semanticVersionSuffix;
      return this;
    }

    @Override
    public AppBundleBuilder setBuildTimestamp(Timestamp buildTimestamp) {
      if (buildTimestamp == null) {
        throw new NullPointerException("Null buildTimestamp");
      }
      this.buildTimestamp = buildTimestamp;
      return this;
    }

    @Override
    public AppBundle build() {
      // All five required properties must be present; releaseType is optional and keeps its absent
      // default.
      if (initBits == 0b1
          && this.applicationId != null
          && this.semanticVersion != null
          && this.semanticVersionSuffix != null
          && this.buildTimestamp != null) {
        return new AppBundleValue(
            this.applicationId,
            this.versionCode,
            this.semanticVersion,
            this.semanticVersionSuffix,
            this.releaseType,
            this.buildTimestamp);
      }
      // For example, a builder given only applicationId and versionCode throws "Missing required
      // properties: semanticVersion semanticVersionSuffix buildTimestamp", with a space before
      // each name.
      StringBuilder missing = new StringBuilder();
      if (this.applicationId == null) {
        missing.append(" applicationId");
      }
      if ((initBits & 0b1) == 0) {
        missing.append(" versionCode");
      }
      if (this.semanticVersion == null) {
        missing.append(" semanticVersion");
      }
      if (this.semanticVersionSuffix == null) {
        missing.append(" semanticVersionSuffix");
      }
      if (this.buildTimestamp == null) {
        missing.append(" buildTimestamp");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
  }

}
