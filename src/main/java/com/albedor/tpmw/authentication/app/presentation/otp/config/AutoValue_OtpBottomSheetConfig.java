/*
 * Parcels the OTP bottom sheet step. writeToParcel writes three ints: the standalone flag (1 or
 * 0), the maximum attempts and the resend delay. It then writes the request-again button, field
 * and autofill configs as nested Parcelables. CREATOR reads the same six values in the same order.
 */
package com.albedor.tpmw.authentication.app.presentation.otp.config;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_OtpBottomSheetConfig extends $AutoValue_OtpBottomSheetConfig {
  public static final Parcelable.Creator<AutoValue_OtpBottomSheetConfig> CREATOR = new Creator<AutoValue_OtpBottomSheetConfig>() {
    @Override
    public AutoValue_OtpBottomSheetConfig createFromParcel(Parcel in) {
      // The nested configs are read with OtpBottomSheetConfig's class loader. That loader must be
      // able to load the concrete classes named in the parcel.
      return new AutoValue_OtpBottomSheetConfig(
          in.readInt() == 1,
          in.readInt(),
          in.readInt(),
          in.<RequestAgainButtonConfig>readParcelable(OtpBottomSheetConfig.class.getClassLoader()),
          in.<OtpFieldConfig>readParcelable(OtpBottomSheetConfig.class.getClassLoader()),
          in.<OtpAutofillConfig>readParcelable(OtpBottomSheetConfig.class.getClassLoader()));
    }

    @Override
    public AutoValue_OtpBottomSheetConfig[] newArray(int size) {
      return new AutoValue_OtpBottomSheetConfig[size];
    }
  };

  AutoValue_OtpBottomSheetConfig(boolean standalone, int maxAttempts, int resendDelay, RequestAgainButtonConfig requestAgainButtonConfig, OtpFieldConfig
      fieldConfig, OtpAutofillConfig autofillConfig) {
    super(standalone, maxAttempts, resendDelay, requestAgainButtonConfig, fieldConfig, autofillConfig);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(isStandalone() ? 1 : 0);
    dest.writeInt(getMaxAttempts());
    dest.writeInt(getResendDelay());
    // writeParcelable records each nested object's class and then its own fields, passing the same
    // flags down. A changed order here must also change createFromParcel.
    dest.writeParcelable(getRequestAgainButtonConfig(), flags);
    dest.writeParcelable(getFieldConfig(), flags);
    dest.writeParcelable(getAutofillConfig(), flags);
  }
}
