/*
 * Holds one flag that says whether the app restarts when the cancel step is cancelled, and gives
 * it value semantics; ParcelableCancelConfig adds parceling on top.
 */
package cancel;

import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragment;

abstract class CancelConfigBase extends CancelFragment.CancelConfig {

  private final boolean shouldRestartAppOnCancel;

  CancelConfigBase(boolean shouldRestartAppOnCancel) {
    this.shouldRestartAppOnCancel = shouldRestartAppOnCancel;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Matches any CancelConfig through its accessor, so two configs with the same flag are equal
    // whatever their class.
    if (obj instanceof CancelFragment.CancelConfig) {
      AuthFragment.AuthConfig that = (CancelFragment.CancelConfig) obj;
      return (this.shouldRestartAppOnCancel == that.shouldRestartAppOnCancel());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // 1231 and 1237 are the hash values Boolean uses for true and false, so with the flag set the
    // result is 1000003 ^ 1231.
    h$ ^= shouldRestartAppOnCancel ? 1231 : 1237;
    return h$;
  }

  @Override
  public boolean shouldRestartAppOnCancel() {
    return shouldRestartAppOnCancel;
  }

  @Override
  public String toString() {
    return "Config{"
         + "shouldRestartAppOnCancel=" + shouldRestartAppOnCancel
        + "}";
  }
}
