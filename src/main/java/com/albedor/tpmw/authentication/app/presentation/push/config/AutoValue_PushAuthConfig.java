/*
 * Makes the push authentication config parcelable. writeToParcel flattens the cancel flag, the
 * attempt limit and the poll interval into three ints, and CREATOR reads them back in the same
 * order to rebuild an equal instance.
 */
package com.albedor.tpmw.authentication.app.presentation.push.config;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PushAuthConfig extends $AutoValue_PushAuthConfig {

  public static final Parcelable.Creator<AutoValue_PushAuthConfig> CREATOR
    = new Parcelable.Creator<AutoValue_PushAuthConfig>() {
    @Override
    public AutoValue_PushAuthConfig createFromParcel(Parcel in) {
      // The reads must mirror the order in writeToParcel. The flag comes back true only when the
      // stored int is 1, so any other value reads as false.
      return new AutoValue_PushAuthConfig(
        in.readInt() == 1,
        in.readInt(),
        in.readInt());
    }

    @Override
    public AutoValue_PushAuthConfig[] newArray(int size) {
      return new AutoValue_PushAuthConfig[size];
    }
  };

  AutoValue_PushAuthConfig(
    final boolean isCancelable,
    final int maxAttempts,
    final int pollInterval) {
    super(isCancelable, maxAttempts, pollInterval);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(isCancelable() ? 1 : 0);
    dest.writeInt(getMaxAttempts());
    dest.writeInt(getPollInterval());
  }
}
