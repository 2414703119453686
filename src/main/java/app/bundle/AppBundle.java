package app.bundle;

import com.google.common.base.Optional;

import app.time.Timestamp;

/**
 * Basic information about the application which is useful for implementing functionality based on
 * the application version.
 */
public abstract class AppBundle {

  public abstract String getApplicationId();

  public abstract int getVersionCode();

  public abstract String getSemanticVersion();

  public abstract String getSemanticVersionSuffix();

  /**
   * Absent unless set; the builder offers no setter, so built instances always hold absent.
   */
  public abstract Optional getReleaseType();

  public abstract Timestamp getBuildTimestamp();

  /**
   * The returned builder rejects null strings and timestamps when set, and build fails on any
   * missing required value.
   */
  public static AppBundleBuilder builder() {
    return new AppBundleValue.AppBundleValueBuilder();
  }

  public abstract static class AppBundleBuilder {

    public abstract AppBundleBuilder setApplicationId(String applicationId);

    public abstract AppBundleBuilder setVersionCode(int versionCode);

    public abstract AppBundleBuilder setSemanticVersion(String semanticVersion);

    public abstract AppBundleBuilder setSemanticVersionSuffix(String semanticVersionSuffix);

    public abstract AppBundleBuilder setBuildTimestamp(Timestamp buildTimestamp);


    /**
     * Builds a new {@link AppBundle}. Throws an exception if a required property is missing.
     *
     * @return the built instance.
     */
    public abstract AppBundle build();
  }
}
