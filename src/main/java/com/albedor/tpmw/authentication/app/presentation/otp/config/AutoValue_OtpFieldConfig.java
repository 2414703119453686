/*
 * Parcels the OTP input field settings. writeToParcel writes the hint as a nested StringConfig
 * Parcelable, then length, spacing, the autofocus flag, the icon, the numeric flag and the enabled
 * flag, all as ints. CREATOR rebuilds the object from them in the constructor's argument order.
 */
package com.albedor.tpmw.authentication.app.presentation.otp.config;

import android.os.Parcel;
import android.os.Parcelable;

import text.StringConfig;

final class AutoValue_OtpFieldConfig extends $AutoValue_OtpFieldConfig {
  public static final Parcelable.Creator<AutoValue_OtpFieldConfig> CREATOR = new Creator<AutoValue_OtpFieldConfig>() {
    @Override
    public AutoValue_OtpFieldConfig createFromParcel(Parcel in) {
      // The order must match writeToParcel: hint, length, spacing, autofocus, icon, numeric,
      // enabled. Booleans are 1 for true and 0 otherwise.
      return new AutoValue_OtpFieldConfig(
          in.<StringConfig>readParcelable(OtpFieldConfig.class.getClassLoader()),
          in.readInt(),
          in.readInt(),
          in.readInt() == 1,
          in.readInt(),
          in.readInt() == 1,
          in.readInt() == 1);
    }

    @Override
    public AutoValue_OtpFieldConfig[] newArray(int size) {
      return new AutoValue_OtpFieldConfig[size];
    }
  };

  /**
   * The argument order matches the parcel order, so createFromParcel can pass each read straight
   * through.
   */
  AutoValue_OtpFieldConfig(StringConfig hint, int length, int spacing, boolean autofocus, int icon,
      boolean numeric, boolean enabled) {
    super(hint, length, spacing, autofocus, icon, numeric, enabled);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The hint comes first because the reader loads it with OtpFieldConfig's class loader before
    // reading any ints.
    dest.writeParcelable(getHint(), flags);
    dest.writeInt(getLength());
    dest.writeInt(getSpacing());
    // Each boolean is stored as 1 or 0, and read back as true only for 1.
    dest.writeInt(isAutofocus() ? 1 : 0);
    dest.writeInt(getIcon());
    dest.writeInt(isNumeric() ? 1 : 0);
    dest.writeInt(isEnabled() ? 1 : 0);
  }
}
