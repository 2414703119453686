/*
 * Moves a string input's settings (current value, input type, hint, placeholder, maximum length)
 * through a Parcel and rebuilds them on the other side. The writer and the createFromParcel reader
 * share one fixed field order, so any new field must be added to both at the same position.
 */
package com.albedor.tpmw.core.app.presentation.input.string;

import android.os.Parcelable;

import com.google.common.base.Optional;

final class AutoValue_TpmwStringInputConfig extends $AutoValue_TpmwStringInputConfig {

    public static final Parcelable.Creator<AutoValue_TpmwStringInputConfig> CREATOR
            = new Parcelable.Creator<AutoValue_TpmwStringInputConfig>() {
        @Override
        public AutoValue_TpmwStringInputConfig createFromParcel(android.os.Parcel in) {
            // The input type travels as its constant name and is rebuilt by Enum.valueOf. Renaming
            // a constant therefore stops parcels written under the old name from being read, and
            // an unknown name throws IllegalArgumentException.
            return new AutoValue_TpmwStringInputConfig(in.readString(), Enum.valueOf(InputType.class, in.readString()), (Optional<String>) in.readSerializable(), (Optional<String>) in.readSerializable(), (Optional<Integer>) in.readSerializable());
        }

        @Override
        public AutoValue_TpmwStringInputConfig[] newArray(int size) {
            return new AutoValue_TpmwStringInputConfig[size];
        }
    };

    AutoValue_TpmwStringInputConfig(
            String value,
            InputType inputType,
            Optional<String> hint,
            Optional<String> placeholder,
            Optional<Integer> maxLength) {
        super(value, inputType, hint, placeholder, maxLength);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(getValue());
        dest.writeString(getInputType().name());
        dest.writeSerializable(getHint());
        dest.writeSerializable(getPlaceholder());
        dest.writeSerializable(getMaxLength());
    }

}
