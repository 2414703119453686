/*
 * Abstract error descriptor for a Google Play services status; both factories build a
 * GmsErrorValue with code 101037. Example: forCode(9) gives identifier "TPMW-GMS:101037:9" and
 * empty additional info.
 */
package app.brivovik;

import app.errors2.ErrorDescriptor;

import app.info.AdditionalInfo;

/**
 * GooglePlayServices failure
 */
public abstract class GmsError implements ErrorDescriptor {

  public static GmsError forCode(int connectionResult) {
    return create(connectionResult, AdditionalInfo.empty());
  }

  public static GmsError create(int connectionResult, AdditionalInfo info) {
    return new GmsErrorValue(
        101037,
        String.format("TPMW-GMS:%s:%s", Integer.valueOf(101037), Integer.valueOf(connectionResult)),
        info,
        connectionResult);
  }

  public abstract int connectionResult();
}
