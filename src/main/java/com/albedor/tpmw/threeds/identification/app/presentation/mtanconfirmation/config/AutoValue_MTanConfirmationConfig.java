/*
 * Makes the mTAN confirmation config Parcelable. An enabled flag, the PIN and TAN length
 * constraints as nested Parcelables, and an optional message are written in that order, and
 * CREATOR reads them back in the same order into the constructor.
 */
package com.albedor.tpmw.threeds.identification.app.presentation.mtanconfirmation.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.albedor.tpmw.core.app.presentation.pin.config.TextLengthConstraints;

final class AutoValue_MTanConfirmationConfig extends $AutoValue_MTanConfirmationConfig {

    public static final Parcelable.Creator<AutoValue_MTanConfirmationConfig> CREATOR =
            new Parcelable.Creator<AutoValue_MTanConfirmationConfig>() {
                @Override
                public AutoValue_MTanConfirmationConfig createFromParcel(Parcel in) {
                    // readParcelable uses the given class loader, here the one of
                    // MTanConfirmationConfig, to load the TextLengthConstraints class while
                    // unmarshalling. The first constraints read become the PIN limits and the
                    // second the TAN limits, matching the order in writeToParcel.
                    return new AutoValue_MTanConfirmationConfig(
                            in.readInt() == 1,

                            (TextLengthConstraints) in
                                    .readParcelable(MTanConfirmationConfig.class.getClassLoader()),

                            (TextLengthConstraints) in
                                    .readParcelable(MTanConfirmationConfig.class.getClassLoader()),

                            in.readString());
                }

                @Override
                public AutoValue_MTanConfirmationConfig[] newArray(int size) {
                    return new AutoValue_MTanConfirmationConfig[size];
                }
            };

    AutoValue_MTanConfirmationConfig(boolean enabled, TextLengthConstraints pinConstraints,
                                     TextLengthConstraints tanConstraints, String message) {
        super(enabled, pinConstraints, tanConstraints, message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isEnabled() ? 1 : 0);
        // flags are passed through so the nested constraints are written with the same parcel
        // flags as this object.
        dest.writeParcelable(getPinConstraints(), flags);
        dest.writeParcelable(getTanConstraints(), flags);
        dest.writeString(getMessage());
    }
}
