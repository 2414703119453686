/*
 * Immutable value holding the trusted APK signatures, created only through the nested builder,
 * which gathers strings into a lazily made Guava list builder and freezes them on build().
 * Equality accepts any ApkSignatureCheckConfig whose list is equal, so an instance of another
 * subclass with the same list counts as equal.
 */
package app.apksignature;

import com.google.common.collect.ImmutableList;

final class ApkSignatureCheckConfigValue extends ApkSignatureCheckStep.ApkSignatureCheckConfig {
  private final ImmutableList trustedApkSignatures;

  private ApkSignatureCheckConfigValue(ImmutableList trustedApkSignatures) {
    this.trustedApkSignatures = trustedApkSignatures;
  }

  @Override
  public ImmutableList getTrustedApkSignatures() {
    return trustedApkSignatures;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ApkSignatureCheckStep.ApkSignatureCheckConfig) {
      ApkSignatureCheckStep.ApkSignatureCheckConfig other =
          (ApkSignatureCheckStep.ApkSignatureCheckConfig) o;
      return this.trustedApkSignatures.equals(other.getTrustedApkSignatures());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.trustedApkSignatures.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "Config{" + "trustedApkSignatures=" + trustedApkSignatures + "}";
  }

  /**
   * Builds the {@link ApkSignatureCheckConfigValue} from the given configuration values.
   */
  static final class ApkSignatureCheckConfigValueBuilder
      extends ApkSignatureCheckStep.ApkSignatureCheckConfig.ApkSignatureCheckConfigBuilder {
    private ImmutableList.Builder signaturesBuilder;
    private ImmutableList signatures;

    @Override
    ImmutableList.Builder getSignaturesBuilder() {
      // The list builder is made on first request only, which lets build() tell whether any
      // signature was ever added.
      if (signaturesBuilder == null) {
        signaturesBuilder = ImmutableList.builder();
      }
      return signaturesBuilder;
    }

    @Override
    public ApkSignatureCheckStep.ApkSignatureCheckConfig build() {
      // With no builder, an empty list is used, so build() with no addTrustedApkSignature call
      // yields an empty list rather than null.
      if (signaturesBuilder != null) {
        signatures = signaturesBuilder.build();
      } else if (signatures == null) {
        signatures = ImmutableList.of();
      }
      return new ApkSignatureCheckConfigValue(signatures);
    }
  }
}
