/*
 * Parcels the OTP autofill settings. writeToParcel writes the sender id as a string and the
 * autofill flag as an int (1 or 0). CREATOR reads them back in that order.
 */
package com.albedor.tpmw.authentication.app.presentation.otp.config;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_OtpAutofillConfig extends $AutoValue_OtpAutofillConfig {
  public static final Parcelable.Creator<AutoValue_OtpAutofillConfig> CREATOR = new Creator<AutoValue_OtpAutofillConfig>() {
    @Override
    public AutoValue_OtpAutofillConfig createFromParcel(Parcel in) {
      // Sender id first, then the flag. The flag is true only when the int is exactly 1.
      return new AutoValue_OtpAutofillConfig(
          in.readString(),
          in.readInt() == 1
      );
    }

    @Override
    public AutoValue_OtpAutofillConfig[] newArray(int size) {
      return new AutoValue_OtpAutofillConfig[size];
    }
  };

  AutoValue_OtpAutofillConfig(String senderId, Boolean autofillEnabled) {
    super(senderId, autofillEnabled);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Parcel.writeString accepts null, and readString then returns null, so a missing sender id
    // survives the round trip.
    dest.writeString(getSenderId());
    dest.writeInt(isAutofillEnabled() ? 1 : 0);
  }
}
