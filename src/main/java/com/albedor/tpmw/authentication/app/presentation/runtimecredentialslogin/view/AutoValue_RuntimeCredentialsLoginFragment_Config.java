/*
 * Parcels a runtime-credentials login config. writeToParcel writes the cancel flag as 1 or 0, then
 * the timeout and the retry count, then the nested secret-field config as a parcelable. CREATOR
 * reads the four values back in that order, and the nested config handles its own fields through
 * its own Parcelable contract.
 */
package com.albedor.tpmw.authentication.app.presentation.runtimecredentialslogin.view;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RuntimeCredentialsLoginFragment_Config extends $AutoValue_RuntimeCredentialsLoginFragment_Config {

  public static final Parcelable.Creator<AutoValue_RuntimeCredentialsLoginFragment_Config> CREATOR
    = new Parcelable.Creator<AutoValue_RuntimeCredentialsLoginFragment_Config>() {
    @Override
    public AutoValue_RuntimeCredentialsLoginFragment_Config createFromParcel(Parcel in) {
      // The field order must match writeToParcel exactly. Timeout and retries are both plain ints,
      // so swapping them would exchange their values with no error.
      return new AutoValue_RuntimeCredentialsLoginFragment_Config(
        in.readInt() == 1,
        in.readInt(),
        in.readInt(),
        (RuntimeCredentialsLoginFragment.SecretFieldConfig) in.readParcelable(RuntimeCredentialsLoginFragment.Config.class.getClassLoader()));
    }

    @Override
    public AutoValue_RuntimeCredentialsLoginFragment_Config[] newArray(int size) {
      return new AutoValue_RuntimeCredentialsLoginFragment_Config[size];
    }
  };

  AutoValue_RuntimeCredentialsLoginFragment_Config(
    final boolean isCancelable,
    final int timeout,
    final int retries,
    final RuntimeCredentialsLoginFragment.SecretFieldConfig secretFieldConfig) {
    super(isCancelable, timeout, retries, secretFieldConfig);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(isCancelable() ? 1 : 0);
    dest.writeInt(getTimeout());
    dest.writeInt(getRetries());
    // The caller's flags are passed on, so the nested config is written in the same write context.
    dest.writeParcelable(getSecretField(), flags);
  }
}
