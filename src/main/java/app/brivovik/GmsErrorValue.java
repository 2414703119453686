/*
 * Immutable GmsError that holds a code, an identifier, extra info and the Play services connection
 * result, with value-based equality, hashing and a readable string form. GmsError.create calls the
 * package-private constructor.
 */
package app.brivovik;

import app.info.AdditionalInfo;

final class GmsErrorValue extends GmsError {

  private final int code;
  private final String identifier;
  private final AdditionalInfo additionalInfo;
  private final int connectionResult;

  GmsErrorValue(
      int code,
      String identifier,
      AdditionalInfo additionalInfo,
      int connectionResult) {
    this.code = code;
    // Identifier and info are refused when null, so equals and hashCode can dereference them
    // without checks.
    if (identifier == null) {
      throw new NullPointerException("Null getIdentifier");
    }
    this.identifier = identifier;
    if (additionalInfo == null) {
      throw new NullPointerException("Null getAdditionalInfo");
    }
    this.additionalInfo = additionalInfo;
    this.connectionResult = connectionResult;
  }

  @Override
  public AdditionalInfo getAdditionalInfo() {
    return additionalInfo;
  }

  @Override
  public int getCode() {
    return code;
  }

  @Override
  public int connectionResult() {
    return connectionResult;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any GmsError, not only this class, and compares through its getters; the two int
    // fields are compared by value.
    if (o instanceof GmsError) {
      GmsError that = (GmsError) o;
      return code == that.getCode()
           && identifier.equals(that.getIdentifier())
           && additionalInfo.equals(that.getAdditionalInfo())
           && connectionResult == that.connectionResult();
    }
    return false;
  }

  @Override
  public String getIdentifier() {
    return identifier;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order by multiplying by 1000003 and then XOR-ing the next
    // field; the same four fields feed equals, so equal objects hash equally.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= code;
    h$ *= 1000003;
    h$ ^= identifier.hashCode();
    h$ *= 1000003;
    h$ ^= additionalInfo.hashCode();
    h$ *= 1000003;
    h$ ^= connectionResult;
    return h$;
  }

  @Override
  public String toString() {
    return "GmsError{"
        + "getCode=" + code + ", "
        + "getIdentifier=" + identifier + ", "
        + "getAdditionalInfo=" + additionalInfo + ", "
        + "connectionResult=" + connectionResult
        + "}";
  }

}
