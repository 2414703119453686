/*
 * Immutable holder behind AbstractMwsConfig.fromConfig that stores eight settings and implements
 * value-style toString, equals and hashCode over all of them. The constructor checks only the
 * reference fields for null, which lets the getters and equals use them without further checks.
 */
package app.mws.config;

import java.util.List;

final class TypesafeMwsConfigValue extends AbstractMwsConfig {
  private final String stageHost;
  private final String tenant;
  private final String bank;
  private final int connectTimeout;
  private final int readTimeout;
  private final boolean trustedCertificatesEnabled;
  private final List trustedCertificates;
  private final boolean allowParallelRequests;

  /**
   * Each null check runs before its field is assigned and throws NullPointerException naming that
   * field, e.g. "Null tenant". The int and boolean arguments are stored unvalidated, so a zero or
   * negative timeout passes.
   */
  TypesafeMwsConfigValue(
      String stageHost,
      String tenant,
      String bank,
      int connectTimeout,
      int readTimeout,
      boolean trustedCertificatesEnabled,
     List trustedCertificates,
      boolean allowParallelRequests) {
    if (stageHost == null) {
      throw new NullPointerException("Null stageHost");
    }
    this.stageHost = stageHost;
    if (tenant == null) {
      throw new NullPointerException("Null tenant");
    }
    this.tenant = tenant;
    if (bank == null) {
      throw new NullPointerException("Null bank");
    }
    this.bank = bank;
    this.connectTimeout = connectTimeout;
    this.readTimeout = readTimeout;
    this.trustedCertificatesEnabled = trustedCertificatesEnabled;
    if (trustedCertificates == null) {
      throw new NullPointerException("Null trustedCertificates");
    }
    // The list reference is kept rather than copied, so whoever built it can still change it and
    // thereby change the results of equals and hashCode.
    this.trustedCertificates = trustedCertificates;
    this.allowParallelRequests = allowParallelRequests;
  }

  @Override
  public String getStageHost() {
    return stageHost;
  }

  @Override
  public String getTenant() {
    return tenant;
  }

  @Override
  public String getBank() {
    return bank;
  }

  @Override
  public int getConnectTimeout() {
    return connectTimeout;
  }

  @Override
  public int getReadTimeout() {
    return readTimeout;
  }

  @Override
  public boolean getTrustedCertificatesEnabled() {
    return trustedCertificatesEnabled;
  }

  @Override
  public List getTrustedCertificates() {
    return trustedCertificates;
  }

  @Override
  public boolean getAllowParallelRequests() {
    return allowParallelRequests;
  }

  @Override
  public String toString() {
    return "TypesafeMwsConfig{"
        + "stageHost=" + stageHost + ", "
        + "tenant=" + tenant + ", "
        + "bank=" + bank + ", "
        + "connectTimeout=" + connectTimeout + ", "
        + "readTimeout=" + readTimeout + ", "
        + "trustedCertificatesEnabled=" + trustedCertificatesEnabled + ", "
        + "trustedCertificates=" + trustedCertificates + ", "
        + "allowParallelRequests=" + allowParallelRequests
        + "}";
  }

  /**
   * Accepts any AbstractMwsConfig and compares it field by field through its getters, so a
   * different subclass with the same eight values counts as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AbstractMwsConfig) {
      AbstractMwsConfig that = (AbstractMwsConfig) o;
      return this.stageHost.equals(that.getStageHost())
          && this.tenant.equals(that.getTenant())
          && this.bank.equals(that.getBank())
          && this.connectTimeout == that.getConnectTimeout()
          && this.readTimeout == that.getReadTimeout()
          && this.trustedCertificatesEnabled == that.getTrustedCertificatesEnabled()
          && this.trustedCertificates.equals(that.getTrustedCertificates())
          && this.allowParallelRequests == that.getAllowParallelRequests();
    }
    return false;
  }

  /**
   * For each field in declaration order, the running value is multiplied by 1000003 and then XORed
   * with the field's hash, with int overflow wrapping. Booleans map to 1231 or 1237, as
   * Boolean.hashCode does. The first step gives 1 * 1000003 = 1000003, which is then XORed with
   * stageHost.hashCode().
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= stageHost.hashCode();
    h$ *= 1000003;
    h$ ^= tenant.hashCode();
    h$ *= 1000003;
    h$ ^= bank.hashCode();
    h$ *= 1000003;
    h$ ^= connectTimeout;
    h$ *= 1000003;
    h$ ^= readTimeout;
    h$ *= 1000003;
    h$ ^= trustedCertificatesEnabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= trustedCertificates.hashCode();
    h$ *= 1000003;
    h$ ^= allowParallelRequests ? 1231 : 1237;
    return h$;
  }

}
