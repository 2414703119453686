/*
 * Makes the TAN method chooser config passable through an Android Parcel. writeToParcel writes
 * three values: first shouldRestartAppOnCancel() as an int, then the title, then the subtitle.
 * CREATOR reads them back in that same order and hands them to the superclass constructor, with
 * the first value going in as enabled.
 */
package com.albedor.tpmw.threeds.identification.app.presentation.tan.methodchooser.config;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TanMethodChooserConfig extends $AutoValue_TanMethodChooserConfig {

  public static final Parcelable.Creator<AutoValue_TanMethodChooserConfig> CREATOR = new Parcelable.Creator<AutoValue_TanMethodChooserConfig>() {

    @Override
    public AutoValue_TanMethodChooserConfig createFromParcel(Parcel in) {
      return new AutoValue_TanMethodChooserConfig(
        in.readInt() == 1,
        in.readString(),
        in.readString());
    }
    @Override
    public AutoValue_TanMethodChooserConfig[] newArray(int size) {
      return new AutoValue_TanMethodChooserConfig[size];
    }
  };

  AutoValue_TanMethodChooserConfig(boolean enabled, String title, String subtitle) {
    super(enabled, title, subtitle);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(shouldRestartAppOnCancel() ? 1 : 0);
    // The title must stay second and the subtitle third to match the read order in
    // createFromParcel.
    dest.writeString(getTitle());
    dest.writeString(getSubtitle());
  }

}
