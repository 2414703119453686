/*
 * Implements Parcelable for TpmwRangeSettingConfig. writeToParcel writes the owner as a nested
 * Parcelable and the title as a string. It writes the default, maximum and minimum values as
 * Serializable Optionals and the enabled flag as an int. CREATOR reads the same six values in the
 * same order and passes them to the superclass constructor.
 */
package com.albedor.tpmw.settings.app.presentation.rangesetting.config;

import android.os.Parcel;

import com.google.common.base.Optional;
import com.albedor.tpmw.settings.app.presentation.ParcelableTpmwSettingsOwner;

final class AutoValue_TpmwRangeSettingConfig extends $AutoValue_TpmwRangeSettingConfig {

  AutoValue_TpmwRangeSettingConfig(
      ParcelableTpmwSettingsOwner owner,
      String title,
      Optional<Integer> defaultValue,
      Optional<Integer> maxValue,
      Optional<Integer> minValue,
      boolean enabled) {
    super(owner, title, defaultValue, maxValue, minValue, enabled);
  }

  public static final Creator<AutoValue_TpmwRangeSettingConfig> CREATOR
      = new Creator<AutoValue_TpmwRangeSettingConfig>() {
    @Override
    public AutoValue_TpmwRangeSettingConfig createFromParcel(Parcel in) {
      return new AutoValue_TpmwRangeSettingConfig(
          in.readParcelable(TpmwRangeSettingConfig.class.getClassLoader()),
          in.readString(),
          (Optional<Integer>) in.readSerializable(),
          (Optional<Integer>) in.readSerializable(),
          (Optional<Integer>) in.readSerializable(),
          in.readInt() == 1);
    }

    @Override
    public AutoValue_TpmwRangeSettingConfig[] newArray(int size) {
      return new AutoValue_TpmwRangeSettingConfig[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(getOwner(), flags);
    dest.writeString(getTitle());
    dest.writeSerializable(getDefaultValue());
    dest.writeSerializable(getMaxValue());
    dest.writeSerializable(getMinValue());
    dest.writeInt(isEnabled() ? 1 : 0);
  }
}
