/*
 * Parcels an error as its int code followed by its message string. CREATOR reads the pair back in
 * the same order to rebuild the value.
 */
package com.albedor.tpmw.core.app.presentation.error;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ParcelableTpmwError extends $AutoValue_ParcelableTpmwError {

  public static final Parcelable.Creator<AutoValue_ParcelableTpmwError> CREATOR
    = new Parcelable.Creator<AutoValue_ParcelableTpmwError>() {
    @Override
    public AutoValue_ParcelableTpmwError createFromParcel(Parcel in) {
      // The fields carry no names or tags in the parcel, so reading them in any other order would
      // misalign the data.
      return new AutoValue_ParcelableTpmwError(
        in.readInt(),
        in.readString());
    }

    @Override
    public AutoValue_ParcelableTpmwError[] newArray(int size) {
      return new AutoValue_ParcelableTpmwError[size];
    }
  };

  AutoValue_ParcelableTpmwError(
    final int code,
    final String message) {
    super(code, message);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(getCode());
    dest.writeString(getMessage());
  }
}
