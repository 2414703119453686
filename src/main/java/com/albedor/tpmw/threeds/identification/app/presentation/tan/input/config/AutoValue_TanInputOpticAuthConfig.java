/*
 * Parcelable form of TanInputOpticAuthConfig, which bundles an intro config, a TAN input config
 * and an explanation with a label and a FinTS data string. writeToParcel flattens the flag and
 * then each nested Parcelable in turn. CREATOR reads them back by position, so the two methods
 * must keep the same sequence.
 */
package com.albedor.tpmw.threeds.identification.app.presentation.tan.input.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.albedor.tpmw.threeds.identification.app.presentation.explanation.config.ExplanationConfig;

final class AutoValue_TanInputOpticAuthConfig extends $AutoValue_TanInputOpticAuthConfig {

  public static final Parcelable.Creator<AutoValue_TanInputOpticAuthConfig> CREATOR = new Parcelable.Creator<AutoValue_TanInputOpticAuthConfig>() {
    @Override
    public AutoValue_TanInputOpticAuthConfig createFromParcel(Parcel parcel) {
      // Three nested configs are read in write order: intro, TAN input, explanation, then the
      // label and FinTS data strings.
      return new AutoValue_TanInputOpticAuthConfig(
          parcel.readInt() == 1 ? true : false,
          parcel.readParcelable(TanInputOpticAuthConfig.class.getClassLoader()),
          parcel.readParcelable(TanInputOpticAuthConfig.class.getClassLoader()),
          parcel.readParcelable(TanInputOpticAuthConfig.class.getClassLoader()),
          parcel.readString(),
          parcel.readString());
    }

    @Override
    public AutoValue_TanInputOpticAuthConfig[] newArray(int size) {
      return new AutoValue_TanInputOpticAuthConfig[size];
    }
  };

  AutoValue_TanInputOpticAuthConfig(
      boolean enabled,
      TanInputAuthIntroConfig introConfig,
      TanInputAuthConfig tanInputConfig,
      ExplanationConfig explanation,
      String label,
      String finTsData) {
    super(enabled, introConfig, tanInputConfig, explanation, label, finTsData);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The flags argument is passed on to each nested writeParcelable call.
    dest.writeInt(shouldRestartAppOnCancel() ? 1 : 0);
    dest.writeParcelable(getIntroConfig(), flags);
    dest.writeParcelable(getTanInputConfig(), flags);
    dest.writeParcelable(getExplanation(), flags);
    dest.writeString(getLabel());
    dest.writeString(getFinTsData());
  }
}
