/*
 * Immutable holder for three strings, created only through the nested builder because the
 * constructor is private. The builder's setters reject null, and build refuses to create an
 * instance until all three values are set, which is why equals and hashCode call methods on the
 * fields without null checks. getDescription returns appInstanceChallenge and getName returns
 * requestId. equals compares through those getters, so it matches any LockscreenStartData whose
 * getters return equal values.
 */
package app.lockscreen2;

final class AutoValue_LockscreenStartData extends LockscreenStartData {

  private final String appInstanceChallenge;
  private final String requestId;
  private final String lockscreenChallenge;

  private AutoValue_LockscreenStartData(String appInstanceChallenge, String requestId, String lockscreenChallenge) {
    this.appInstanceChallenge = appInstanceChallenge;
    this.requestId = requestId;
    this.lockscreenChallenge = lockscreenChallenge;
  }

  @Override
  public String getDescription() {
    return appInstanceChallenge;
  }

  @Override
  public String getName() {
    return requestId;
  }

  @Override
  public String getLockscreenChallenge() {
    return lockscreenChallenge;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LockscreenStartData) {
      LockscreenStartData that = (LockscreenStartData) o;
      return (this.appInstanceChallenge.equals(that.getDescription())) && (this.requestId.equals(that.getName())) && (this.lockscreenChallenge.equals(that.getLockscreenChallenge()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field's hash in a fixed order, so instances that are
    // equal under equals always get equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= appInstanceChallenge.hashCode();
    h *= 1000003;
    h ^= requestId.hashCode();
    h *= 1000003;
    h ^= lockscreenChallenge.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "LockscreenStartData{"
        + "appInstanceChallenge=" + appInstanceChallenge + ", "
        + "requestId=" + requestId + ", "
        + "lockscreenChallenge=" + lockscreenChallenge
        + "}";
  }

  static final class AutoValue_LockscreenStartData_Builder extends LockscreenStartData.Builder {
    private String requestIdValue;
    private String appInstanceChallengeValue;
    private String lockscreenChallengeValue;

    @Override
    public LockscreenStartData.Builder setLockscreenChallenge(String lockscreenChallenge) {
      // Null is rejected at each setter, so build only has to check for values that were never
      // set.
      if (lockscreenChallenge == null) {
        throw new NullPointerException("Null lockscreenChallenge");
      }
      this.lockscreenChallengeValue = lockscreenChallenge;
      return this;
    }

    @Override
    public LockscreenStartData.Builder setAppInstanceChallenge(String appInstanceChallenge) {
      if (appInstanceChallenge == null) {
        throw new NullPointerException("Null appInstanceChallenge");
      }
      this.appInstanceChallengeValue = appInstanceChallenge;
      return this;
    }

    @Override
    public LockscreenStartData build() {
      // Collects the name of each unset property; with only lockscreenChallenge set, the exception
      // message ends in " appInstanceChallenge requestId".
      String missing = "";
      if (this.appInstanceChallengeValue == null) {
        missing += " appInstanceChallenge";
      }
      if (this.requestIdValue == null) {
        missing += " requestId";
      }
      if (this.lockscreenChallengeValue == null) {
        missing += " lockscreenChallenge";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_LockscreenStartData(
          this.appInstanceChallengeValue, this.requestIdValue, this.lockscreenChallengeValue);
    }

    @Override
    public LockscreenStartData.Builder setRequestId(String requestId) {
      if (requestId == null) {
        throw new NullPointerException("Null requestId");
      }
      this.requestIdValue = requestId;
      return this;
    }
  }
}
