/*
 * Parcelable form of RequestIdCodeConfig, so the enabled flag, title, message and optional hint
 * can be put into a Parcel and rebuilt from it. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order: the flag as an int, then title, message, and the hint as a
 * Serializable. Changing one side without the other shifts every later read.
 */
package com.albedor.tpmw.threeds.identification.app.presentation.requestidcode.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

final class AutoValue_RequestIdCodeConfig extends $AutoValue_RequestIdCodeConfig {

  public static final Parcelable.Creator<AutoValue_RequestIdCodeConfig> CREATOR = new Parcelable.Creator<AutoValue_RequestIdCodeConfig>() {
    @Override
    public AutoValue_RequestIdCodeConfig createFromParcel(Parcel parcel) {
      // Only an int of exactly 1 yields true, which matches the 1 or 0 that writeToParcel writes
      // for the flag.
      return new AutoValue_RequestIdCodeConfig(
          parcel.readInt() == 1 ? true : false,
          parcel.readString(),
          parcel.readString(),
          (com.google.common.base.Optional<java.lang.String>) parcel.readSerializable());
    }

    @Override
    public AutoValue_RequestIdCodeConfig[] newArray(int size) {
      return new AutoValue_RequestIdCodeConfig[size];
    }
  };

  AutoValue_RequestIdCodeConfig(
      boolean enabled,
      String title,
      String message,
      Optional<String> hint) {
    super(enabled, title, message, hint);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(isEnabled() ? 1 : 0);
    dest.writeString(getTitle());
    dest.writeString(getMessage());
    dest.writeSerializable(getHint());
  }
}
