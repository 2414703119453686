/*
 * Parcels the selection authentication config as three ints: the cancel flag as 1 or 0, then the
 * maximum selection count, then the minimum. CREATOR reads them back in that same order.
 */
package com.albedor.tpmw.authentication.app.presentation.selection.config;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SelectionAuthConfig extends $AutoValue_SelectionAuthConfig {

  public static final Parcelable.Creator<AutoValue_SelectionAuthConfig> CREATOR
    = new Parcelable.Creator<AutoValue_SelectionAuthConfig>() {
    @Override
    public AutoValue_SelectionAuthConfig createFromParcel(Parcel in) {
      // Maximum is read before minimum to match writeToParcel and the constructor. For example,
      // writing max 3 and min 1 restores getMaxSelection() as 3 and getMinSelection() as 1.
      return new AutoValue_SelectionAuthConfig(
          in.readInt() == 1,
          in.readInt(),
          in.readInt());
    }

    @Override
    public AutoValue_SelectionAuthConfig[] newArray(int size) {
      return new AutoValue_SelectionAuthConfig[size];
    }
  };

  AutoValue_SelectionAuthConfig(
    final boolean isCancelable,
    final int maxSelection,
    final int minSelection) {
    super(isCancelable, maxSelection, minSelection);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(isCancelable() ? 1 : 0);
    dest.writeInt(getMaxSelection());
    dest.writeInt(getMinSelection());
  }
}
