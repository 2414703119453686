/*
 * Flattens the signed documents config into a Parcel and rebuilds it: one enabled flag, three
 * strings, then two more flags, with each boolean stored as an int.
 */
package com.albedor.tpmw.authentication.app.presentation.documents.signed.config;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TpmwSignedDocumentsConfig extends $AutoValue_TpmwSignedDocumentsConfig {
  /**
   * Values are read in a fixed order: enabled flag, description, title, then business id and the
   * latest-only and read-only flags.
   */
  public static final Parcelable.Creator<AutoValue_TpmwSignedDocumentsConfig> CREATOR
      = new Parcelable.Creator<AutoValue_TpmwSignedDocumentsConfig>() {
    @Override
    public AutoValue_TpmwSignedDocumentsConfig createFromParcel(Parcel in) {
      // The three readString calls yield description, title and business id only because
      // writeToParcel writes them in that same order; swapping two writes would swap those values
      // without any error, since all three are strings.
      return new AutoValue_TpmwSignedDocumentsConfig(
          in.readInt() == 1,
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt() == 1,
          in.readInt() == 1
          );
    }
    @Override
    public AutoValue_TpmwSignedDocumentsConfig[] newArray(int size) {
      return new AutoValue_TpmwSignedDocumentsConfig[size];
    }
  };

  AutoValue_TpmwSignedDocumentsConfig(
      boolean isEnabled,
      String description,
      String title,
      String businessId,
      boolean isLatestOnly,
      boolean isReadOnly) {
    super(isEnabled, description, title, businessId, isLatestOnly, isReadOnly);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(isEnabled() ? 1 : 0);
    // writeString accepts null, so a config without a description or title still round-trips, with
    // null coming back.
    dest.writeString(getDescription());
    dest.writeString(getTitle());
    dest.writeString(getBusinessId());
    // Each flag is written as 1 or 0, and createFromParcel treats only 1 as true.
    dest.writeInt(isLatestOnly() ? 1 : 0);
    dest.writeInt(isReadOnly() ? 1 : 0);
  }

}
