/*
 * Parcels the request-again button settings as three ints: the countdown seconds, the icon
 * resource id and the text resource id. CREATOR reads them back in the same order.
 */
package com.albedor.tpmw.authentication.app.presentation.otp.config;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RequestAgainButtonConfig extends $AutoValue_RequestAgainButtonConfig {
  public static final Parcelable.Creator<AutoValue_RequestAgainButtonConfig> CREATOR = new Creator<AutoValue_RequestAgainButtonConfig>() {
    @Override
    public AutoValue_RequestAgainButtonConfig createFromParcel(Parcel in) {
      // Each value is read positionally. For example, a parcel holding 30, icon, text gives a
      // countdown of 30 seconds.
      return new AutoValue_RequestAgainButtonConfig(
          in.readInt(),
          in.readInt(),
          in.readInt());
    }

    @Override
    public AutoValue_RequestAgainButtonConfig[] newArray(int size) {
      return new AutoValue_RequestAgainButtonConfig[size];
    }
  };

  AutoValue_RequestAgainButtonConfig(int countdownSeconds, int iconResId, int textResId) {
    super(countdownSeconds, iconResId, textResId);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Changing this order without changing createFromParcel would swap the values on restore.
    dest.writeInt(getCountdownSeconds());
    dest.writeInt(getIconResId());
    dest.writeInt(getTextResId());
  }
}
