/*
 * Immutable value holding three required challenge strings for a biometric start step, created
 * through the nested Builder. The Builder rejects nulls in each setter and reports every unset
 * field in build. Equality and hashing cover all three fields, and equals accepts any
 * BiometricStartData, reading the other object through its accessors.
 */
package app.biometrics;

final class AutoValueBiometricStartData extends BiometricStartData {
  private final String appInstanceChallenge;
  private final String requestId;
  private final String biometricChallenge;

  private AutoValueBiometricStartData(
          String appInstanceChallenge,
          String requestId,
          String biometricChallenge) {
    this.appInstanceChallenge = appInstanceChallenge;
    this.requestId = requestId;
    this.biometricChallenge = biometricChallenge;
  }

  /**
   * getName exposes requestId and getDescription exposes appInstanceChallenge; equals relies on
   * this same mapping when it reads the other object.
   */
  @Override
  public String getName() {
    return requestId;
  }

  @Override
  public String getDescription() {
    return appInstanceChallenge;
  }

  @Override
  public String biometricChallenge() {
    return biometricChallenge;
  }

  @Override
  public String toString() {
    return "BiometricStartData{"
        + "appInstanceChallenge=" + appInstanceChallenge + ", "
        + "requestId=" + requestId + ", "
        + "biometricChallenge=" + biometricChallenge
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BiometricStartData) {
      BiometricStartData that = (BiometricStartData) o;
      // The fields are never null here, because the private constructor is reached only from build
      // after its null checks, so these equals calls cannot throw.
      return this.appInstanceChallenge.equals(that.getDescription())
          && this.requestId.equals(that.getName())
          && this.biometricChallenge.equals(that.biometricChallenge());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying the running value and then XORing in the field's
    // hash, so field order changes the result; the fields used must stay the same as those
    // compared in equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= appInstanceChallenge.hashCode();
    h$ *= 1000003;
    h$ ^= requestId.hashCode();
    h$ *= 1000003;
    h$ ^= biometricChallenge.hashCode();
    return h$;
  }

  static final class Builder extends BiometricStartData.Builder {
    private String appInstanceChallenge;
    private String requestId;
    private String biometricChallenge;
    Builder() {
    }
    @Override
    public BiometricStartData.Builder biometricChallenge(String biometricChallenge) {
      // Null is rejected when the value is set, so build only has to detect fields that were never
      // set.
      if (biometricChallenge == null) {
        throw new NullPointerException("Null biometricChallenge");
      }
      this.biometricChallenge = biometricChallenge;
      return this;
    }

    @Override
    public BiometricStartData build() {
      // Names of unset fields are appended, each with a leading space; with requestId and
      // biometricChallenge unset, the message is "Missing required properties: requestId
      // biometricChallenge".
      String missing = "";
      if (this.appInstanceChallenge == null) {
        missing += " appInstanceChallenge";
      }
      if (this.requestId == null) {
        missing += " requestId";
      }
      if (this.biometricChallenge == null) {
        missing += " biometricChallenge";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValueBiometricStartData(
          this.appInstanceChallenge,
          this.requestId,
          this.biometricChallenge);
    }

    @Override
    public BiometricStartData.Builder setAppInstanceChallenge(String appInstanceChallenge) {
      if (appInstanceChallenge == null) {
        throw new NullPointerException("Null appInstanceChallenge");
      }
      this.appInstanceChallenge = appInstanceChallenge;
      return this;
    }

    @Override
    public BiometricStartData.Builder setRequestId(String requestId) {
      if (requestId == null) {
        throw new NullPointerException("Null requestId");
      }
      this.requestId = requestId;
      return this;
    }
  }

}
