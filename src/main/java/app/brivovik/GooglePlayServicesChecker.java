/*
 * Answers Play services availability questions by asking GoogleApiAvailability for the device
 * status on every call. Nothing is cached, so each method reflects the status at the moment of the
 * call. ensureAvailable turns any non-success status into a ControlledException built from
 * GmsError.forCode.
 */
package app.brivovik;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import app.errors2.ControlledException;

public class GooglePlayServicesChecker implements BrivoVikChecker {

  private final Context context;
  private final GoogleApiAvailability availability;

  /**
   * Package-private so that an availability instance can be passed in directly; create passes the
   * shared singleton.
   */
  GooglePlayServicesChecker(Context context, GoogleApiAvailability availability) {
    this.context = context;
    this.availability = availability;
  }

  public static BrivoVikChecker create(Context context) {
    // Obtains an instance of GoogleApiAvailability - a singleton.
    return new GooglePlayServicesChecker(context, GoogleApiAvailability.getInstance());
  }

  @Override
  public void ensureAvailable() throws ControlledException {
    int code = getStatusCode();
    if (code != ConnectionResult.SUCCESS) {
      throw ControlledException.builder(GmsError.forCode(code))
          .setMessage("Google Play services not available.")
          .build();
    }
  }

  @Override
  public int getStatusCode() {
    return availability.isGooglePlayServicesAvailable(context);
  }

  @Override
  public boolean isServiceValid() {
    // Only SERVICE_INVALID fails this check. For example, SERVICE_MISSING still counts as valid
    // here, while isEnabled returns false for it.
    return getStatusCode() != ConnectionResult.SERVICE_INVALID;
  }

  @Override
  public boolean isUserRecoverable(int errorCode) {
    return availability.isUserResolvableError(errorCode);
  }

  @Override
  public boolean isEnabled() {
    return getStatusCode() == ConnectionResult.SUCCESS;
  }
}
