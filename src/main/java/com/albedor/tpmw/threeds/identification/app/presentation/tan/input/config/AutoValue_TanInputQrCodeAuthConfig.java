/*
 * Parcelable form of TanInputQrCodeAuthConfig: an int-encoded flag, the intro, TAN input and
 * explanation configs as nested Parcelables, and the QR code bytes. CREATOR reads these back in
 * the same order that writeToParcel writes them.
 */
package com.albedor.tpmw.threeds.identification.app.presentation.tan.input.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.albedor.tpmw.threeds.identification.app.presentation.explanation.config.ExplanationConfig;

final class AutoValue_TanInputQrCodeAuthConfig extends $AutoValue_TanInputQrCodeAuthConfig {

  public static final Parcelable.Creator<AutoValue_TanInputQrCodeAuthConfig> CREATOR = new Parcelable.Creator<AutoValue_TanInputQrCodeAuthConfig>() {
    @Override
    public AutoValue_TanInputQrCodeAuthConfig createFromParcel(Parcel parcel) {
      return new AutoValue_TanInputQrCodeAuthConfig(
          parcel.readInt() == 1 ? true : false,
          parcel.readParcelable(TanInputQrCodeAuthConfig.class.getClassLoader()),
          parcel.readParcelable(TanInputQrCodeAuthConfig.class.getClassLoader()),
          parcel.readParcelable(TanInputQrCodeAuthConfig.class.getClassLoader()),
          parcel.createByteArray());
    }

    @Override
    public AutoValue_TanInputQrCodeAuthConfig[] newArray(int size) {
      return new AutoValue_TanInputQrCodeAuthConfig[size];
    }
  };

  AutoValue_TanInputQrCodeAuthConfig(
      boolean enabled,
      TanInputAuthIntroConfig introConfig,
      TanInputAuthConfig tanInputConfig,
      ExplanationConfig explanation,
      byte[] qrCodeData) {
    super(enabled, introConfig, tanInputConfig, explanation, qrCodeData);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(shouldRestartAppOnCancel() ? 1 : 0);
    dest.writeParcelable(getIntroConfig(), flags);
    dest.writeParcelable(getTanInputConfig(), flags);
    dest.writeParcelable(getExplanation(), flags);
    // The byte array goes last so that it matches the final createByteArray call in CREATOR.
    dest.writeByteArray(getQrCodeData());
  }
}
