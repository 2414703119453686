/*
 * Parcels a confirmation screen config in this order: code, title, button label, optional detail,
 * optional subtitle, message. The plain strings use writeString, while the two Guava Optional
 * values go through Java serialization and are cast back on read. CREATOR must keep the exact
 * write order to reassemble the six constructor arguments by position.
 */
package com.albedor.tpmw.core.app.presentation.confirmation.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

final class AutoValue_TpmwConfirmationConfig extends $AutoValue_TpmwConfirmationConfig {

  public static final Parcelable.Creator<AutoValue_TpmwConfirmationConfig> CREATOR
    = new Parcelable.Creator<AutoValue_TpmwConfirmationConfig>() {
    @Override
    public AutoValue_TpmwConfirmationConfig createFromParcel(Parcel in) {
      return new AutoValue_TpmwConfirmationConfig(
        in.readInt(),
        in.readString(),
        in.readString(),
        (Optional) in.readSerializable(),
        (Optional) in.readSerializable(),
        in.readString());
    }

    @Override
    public AutoValue_TpmwConfirmationConfig[] newArray(int size) {
      return new AutoValue_TpmwConfirmationConfig[size];
    }
  };

  AutoValue_TpmwConfirmationConfig(
    final int code,
    final String title,
    final String buttonLabel,
    final Optional<String> detail,
    final Optional<String> subtitle,
    final String message) {
    super(code, title, buttonLabel, detail, subtitle, message);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(getCode());
    dest.writeString(getTitle());
    dest.writeString(getButtonLabel());
    dest.writeSerializable(getDetail());
    dest.writeSerializable(getSubtitle());
    dest.writeString(getMessage());
  }
}
