/*
 * Makes TextLengthConstraints Parcelable by writing the minimum and maximum lengths as two ints
 * and reading them back through CREATOR in the same order.
 */
package com.albedor.tpmw.core.app.presentation.pin.config;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TextLengthConstraints extends $AutoValue_TextLengthConstraints {

  public static final Parcelable.Creator<AutoValue_TextLengthConstraints> CREATOR =
      new Parcelable.Creator<AutoValue_TextLengthConstraints>() {
        @Override
        public AutoValue_TextLengthConstraints createFromParcel(Parcel in) {
          // Java evaluates arguments left to right, so the first readInt becomes the minimum and
          // the second the maximum, matching the order in writeToParcel.
          return new AutoValue_TextLengthConstraints(in.readInt(), in.readInt());
        }

        @Override
        public AutoValue_TextLengthConstraints[] newArray(int size) {
          return new AutoValue_TextLengthConstraints[size];
        }
      };

  AutoValue_TextLengthConstraints(int v1, int v2) {
    super(v1, v2);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel dest, int flags) {
    dest.writeInt(this.getMinLength());
    dest.writeInt(this.getMaxLength());
  }
}
