/*
 * Parcels the explanation config as two strings, title then content, and CREATOR reads them back
 * in that order to rebuild the config through the superclass constructor.
 */
package com.albedor.tpmw.threeds.identification.app.presentation.explanation.config;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ExplanationConfig extends $AutoValue_ExplanationConfig {

    public static final Parcelable.Creator<AutoValue_ExplanationConfig> CREATOR =
            new Parcelable.Creator<AutoValue_ExplanationConfig>() {
                @Override
                public AutoValue_ExplanationConfig createFromParcel(Parcel in) {
                    // Both fields are strings, so reading content first would swap title and body
                    // without any compile error.
                    return new AutoValue_ExplanationConfig(
                            in.readString(),
                            in.readString());
                }

                @Override
                public AutoValue_ExplanationConfig[] newArray(int size) {
                    return new AutoValue_ExplanationConfig[size];
                }
            };

    AutoValue_ExplanationConfig(String title, String content) {
        super(title, content);
    }

    @Override
    public int describeContents() {
        // Zero says the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getTitle());
        dest.writeString(getContent());
    }
}
