/*
 * Parcelable form of TanInputAuthConfig that writes its six properties to a Parcel and rebuilds
 * them in the same sequence. The order is a boolean as an int, the headline and body strings, the
 * nested OtpFieldConfig as a Parcelable, and then the error message and hint as Serializable
 * Optionals. The two sides share no schema beyond this order, so a field added or moved on one
 * side must be mirrored on the other.
 */
package com.albedor.tpmw.threeds.identification.app.presentation.tan.input.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;
import com.albedor.tpmw.authentication.app.presentation.otp.config.OtpFieldConfig;

final class AutoValue_TanInputAuthConfig extends $AutoValue_TanInputAuthConfig {

  public static final Parcelable.Creator<AutoValue_TanInputAuthConfig> CREATOR = new Parcelable.Creator<AutoValue_TanInputAuthConfig>() {
    @Override
    public AutoValue_TanInputAuthConfig createFromParcel(Parcel parcel) {
      return new AutoValue_TanInputAuthConfig(
          parcel.readInt() == 1 ? true : false,
          parcel.readString(),
          parcel.readString(),
          parcel.readParcelable(TanInputAuthConfig.class.getClassLoader()),
          (com.google.common.base.Optional<java.lang.String>) parcel.readSerializable(),
          (com.google.common.base.Optional<java.lang.String>) parcel.readSerializable());
    }

    @Override
    public AutoValue_TanInputAuthConfig[] newArray(int size) {
      return new AutoValue_TanInputAuthConfig[size];
    }
  };

  AutoValue_TanInputAuthConfig(
      boolean enabled,
      String headline,
      String body,
      OtpFieldConfig otpFieldConfig,
      Optional<String> errorMessage,
      Optional<String> hint) {
    super(enabled, headline, body, otpFieldConfig, errorMessage, hint);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The value of shouldRestartAppOnCancel() is stored as 1 or 0 and comes back as the
    // constructor's first argument.
    dest.writeInt(shouldRestartAppOnCancel() ? 1 : 0);
    dest.writeString(getHeadline());
    dest.writeString(getBody());
    dest.writeParcelable(getOtpFieldConfig(), flags);
    dest.writeSerializable(getErrorMessage());
    dest.writeSerializable(getHint());
  }
}
