/*
 * Flattens one selection option (name, value, optional icon) into a Parcel and back, so an option
 * list can travel inside a parcelled selection config. The reader must mirror the writer's order
 * exactly.
 */
package com.albedor.tpmw.core.app.presentation.input.selection;

import android.os.Parcelable;

import com.google.common.base.Optional;

final class AutoValue_TpmwSelectionInputConfig_Option extends $AutoValue_TpmwSelectionInputConfig_Option {

    public static final Parcelable.Creator<AutoValue_TpmwSelectionInputConfig_Option> CREATOR
            = new Parcelable.Creator<AutoValue_TpmwSelectionInputConfig_Option>() {
        @Override
        public AutoValue_TpmwSelectionInputConfig_Option createFromParcel(android.os.Parcel in) {
            // Both leading strings are read by position, so swapping name and value in
            // writeToParcel would also swap them here.
            return new AutoValue_TpmwSelectionInputConfig_Option(in.readString(), in.readString(), (Optional<String>) in.readSerializable());
        }

        @Override
        public AutoValue_TpmwSelectionInputConfig_Option[] newArray(int size) {
            return new AutoValue_TpmwSelectionInputConfig_Option[size];
        }
    };

    AutoValue_TpmwSelectionInputConfig_Option(
            String name,
            String value,
            Optional<String> icon) {
        super(name, value, icon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(getName());
        dest.writeString(getValue());
        // The icon is written as a serialized Optional, so an absent icon comes back absent rather
        // than null.
        dest.writeSerializable(getIcon());
    }

}
