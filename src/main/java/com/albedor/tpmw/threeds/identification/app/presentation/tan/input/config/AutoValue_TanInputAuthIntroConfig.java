/*
 * Parcelable form of TanInputAuthIntroConfig: one int-encoded flag followed by the title, message
 * and subtitle strings. writeToParcel writes them and CREATOR reads them back in that exact order.
 * Reordering the writes without the reads would put, for example, the subtitle into the title.
 */
package com.albedor.tpmw.threeds.identification.app.presentation.tan.input.config;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TanInputAuthIntroConfig extends $AutoValue_TanInputAuthIntroConfig {

  public static final Parcelable.Creator<AutoValue_TanInputAuthIntroConfig> CREATOR = new Parcelable.Creator<AutoValue_TanInputAuthIntroConfig>() {
    @Override
    public AutoValue_TanInputAuthIntroConfig createFromParcel(Parcel parcel) {
      return new AutoValue_TanInputAuthIntroConfig(
          parcel.readInt() == 1 ? true : false,
          parcel.readString(),
          parcel.readString(),
          parcel.readString());
    }

    @Override
    public AutoValue_TanInputAuthIntroConfig[] newArray(int size) {
      return new AutoValue_TanInputAuthIntroConfig[size];
    }
  };

  AutoValue_TanInputAuthIntroConfig(
      boolean enabled,
      String title,
      String message,
      String subtitle) {
    super(enabled, title, message, subtitle);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The flag is written as 1 or 0, and on reading only 1 becomes true.
    dest.writeInt(shouldRestartAppOnCancel() ? 1 : 0);
    dest.writeString(getTitle());
    dest.writeString(getMessage());
    dest.writeString(getSubtitle());
  }
}
