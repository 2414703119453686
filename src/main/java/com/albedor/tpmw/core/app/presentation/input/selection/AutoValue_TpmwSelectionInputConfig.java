/*
 * Carries a selection input's key, optional title and option list between Android components by
 * flattening them into a Parcel and rebuilding them from it. writeToParcel and createFromParcel
 * must handle the same fields in the same order: the key as a string, the title as a serialized
 * Optional, and the options as a list.
 */
package com.albedor.tpmw.core.app.presentation.input.selection;

import android.os.Parcelable;

import com.google.common.base.Optional;

import java.util.List;

final class AutoValue_TpmwSelectionInputConfig extends $AutoValue_TpmwSelectionInputConfig {

    public static final Parcelable.Creator<AutoValue_TpmwSelectionInputConfig> CREATOR
            = new Parcelable.Creator<AutoValue_TpmwSelectionInputConfig>() {
        @Override
        public AutoValue_TpmwSelectionInputConfig createFromParcel(android.os.Parcel in) {
            // Reads in the order writeToParcel wrote them: key, title, options. The list elements
            // are resolved through the config class's loader so that the nested Option type can be
            // recreated.
            return new AutoValue_TpmwSelectionInputConfig(in.readString(), (Optional<String>) in.readSerializable(), in.readArrayList(TpmwSelectionInputConfig.class.getClassLoader()));
        }

        @Override
        public AutoValue_TpmwSelectionInputConfig[] newArray(int size) {
            return new AutoValue_TpmwSelectionInputConfig[size];
        }
    };

    AutoValue_TpmwSelectionInputConfig(
            String key,
            Optional<String> title,
            List<Option> options) {
        super(key, title, options);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(getKey());
        dest.writeSerializable(getTitle());
        dest.writeList(getOptions());
    }

}
