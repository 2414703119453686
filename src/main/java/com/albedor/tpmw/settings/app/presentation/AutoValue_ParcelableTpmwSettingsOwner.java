/*
 * Implements Parcelable for ParcelableTpmwSettingsOwner. writeToParcel writes the name as a string
 * and the optional name as a Serializable, and CREATOR reads them back in that same order to
 * rebuild the object.
 */
package com.albedor.tpmw.settings.app.presentation;

import android.os.Parcel;

import com.google.common.base.Optional;

final class AutoValue_ParcelableTpmwSettingsOwner extends $AutoValue_ParcelableTpmwSettingsOwner {

  AutoValue_ParcelableTpmwSettingsOwner(
      String name,
      Optional<String> optionalName) {
    super(name, optionalName);
  }

  public static final Creator<AutoValue_ParcelableTpmwSettingsOwner> CREATOR
      = new Creator<AutoValue_ParcelableTpmwSettingsOwner>() {
    @Override
    public AutoValue_ParcelableTpmwSettingsOwner createFromParcel(Parcel in) {
      // Reads must follow the write order in writeToParcel. The cast to Optional of String is
      // unchecked, so the element type is not verified here.
      return new AutoValue_ParcelableTpmwSettingsOwner(
          in.readString(), (Optional<String>) in.readSerializable()
      );
    }

    @Override
    public AutoValue_ParcelableTpmwSettingsOwner[] newArray(int size) {
      return new AutoValue_ParcelableTpmwSettingsOwner[size];
    }
  };

  @Override
  public int describeContents() {
    // 0 means the parcel holds no file descriptors or other special objects.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getName());
    dest.writeSerializable(getOptionalName());
  }
}
