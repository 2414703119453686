/*
 * Makes the credentials identification config Parcelable, so it can travel in a Bundle or Intent
 * and be rebuilt later. writeToParcel writes a flag and four Optional<String> values, and CREATOR
 * reads them back in that same order into the constructor, which passes them on to the superclass.
 */
package com.albedor.tpmw.threeds.identification.app.presentation.credentials.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

final class AutoValue_OlbCredentialsIdentificationConfig extends $AutoValue_OlbCredentialsIdentificationConfig {

    public static final Parcelable.Creator<AutoValue_OlbCredentialsIdentificationConfig> CREATOR =
            new Parcelable.Creator<AutoValue_OlbCredentialsIdentificationConfig>() {
                @Override
                public AutoValue_OlbCredentialsIdentificationConfig createFromParcel(Parcel in) {
                    // The flag comes back true only for the int 1. The four Optional values are
                    // read as Serializable objects in the order password, username, alternative
                    // description, button text. That order must match writeToParcel, and a swap
                    // would still compile because all four share one type.
                    return new AutoValue_OlbCredentialsIdentificationConfig(
                            in.readInt() == 1,
                            (Optional<String>) in.readSerializable(),
                            (Optional<String>) in.readSerializable(),
                            (Optional<String>) in.readSerializable(),
                            (Optional<String>) in.readSerializable());
                }

                @Override
                public AutoValue_OlbCredentialsIdentificationConfig[] newArray(int size) {
                    return new AutoValue_OlbCredentialsIdentificationConfig[size];
                }
            };

    AutoValue_OlbCredentialsIdentificationConfig(boolean enabled, Optional<String> password,
                                                 Optional<String> username, Optional<String> alternativeDescription,
                                                 Optional<String> alternativeButtonText) {
        super(enabled, password, username, alternativeDescription, alternativeButtonText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Stored as 1 or 0 to match the == 1 check in createFromParcel.
        dest.writeInt(shouldRestartAppOnCancel() ? 1 : 0);
        dest.writeSerializable(getPassword());
        dest.writeSerializable(getUsername());
        dest.writeSerializable(getAlternativeDescription());
        dest.writeSerializable(getAlternativeButtonText());
    }
}
