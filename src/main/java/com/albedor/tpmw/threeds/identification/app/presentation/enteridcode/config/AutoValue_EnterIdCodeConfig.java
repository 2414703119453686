/*
 * Makes the enter-ID-code screen config Parcelable. writeToParcel stores a flag as an int followed
 * by four strings, and CREATOR rebuilds the object by reading them back in the same order into the
 * constructor, which hands them to the superclass.
 */
package com.albedor.tpmw.threeds.identification.app.presentation.enteridcode.config;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_EnterIdCodeConfig extends $AutoValue_EnterIdCodeConfig {

    public static final Parcelable.Creator<AutoValue_EnterIdCodeConfig> CREATOR =
            new Parcelable.Creator<AutoValue_EnterIdCodeConfig>() {
                @Override
                public AutoValue_EnterIdCodeConfig createFromParcel(Parcel in) {
                    // Reads the fields in the exact order writeToParcel writes them: enabled,
                    // message, title, hint, cancel text. All the strings share one type, so swapping the
                    // order would go unnoticed by the compiler.
                    return new AutoValue_EnterIdCodeConfig(
                            in.readInt() == 1,
                            in.readString(),
                            in.readString(),
                            in.readString(),
                            in.readString());
                }

                @Override
                public AutoValue_EnterIdCodeConfig[] newArray(int size) {
                    return new AutoValue_EnterIdCodeConfig[size];
                }
            };

    AutoValue_EnterIdCodeConfig(boolean enabled, String message, String title, String hint, String cancelText) {
        super(enabled, message, title, hint, cancelText);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is written as 1 or 0 and read back as true only for 1. writeString also accepts
        // null, so optional texts that were never set, such as the cancel text, come back as null.
        dest.writeInt(shouldRestartAppOnCancel() ? 1 : 0);
        dest.writeString(getMessage());
        dest.writeString(getTitle());
        dest.writeString(getHint());
        dest.writeString(getCancelText());
    }
}
