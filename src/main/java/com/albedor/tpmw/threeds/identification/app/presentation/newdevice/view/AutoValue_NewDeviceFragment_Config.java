/*
 * Parcelable form of the new-device screen config, which holds only the enabled flag.
 * writeToParcel stores it as an int and CREATOR turns it back into a boolean.
 */
package com.albedor.tpmw.threeds.identification.app.presentation.newdevice.view;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_NewDeviceFragment_Config extends $AutoValue_NewDeviceFragment_Config {

    public static final Parcelable.Creator<AutoValue_NewDeviceFragment_Config> CREATOR =
        new Parcelable.Creator<AutoValue_NewDeviceFragment_Config>() {
            @Override
            public AutoValue_NewDeviceFragment_Config createFromParcel(Parcel in) {
                // Only 1 maps back to true, and writeToParcel writes 1 or 0, so the flag survives
                // the round trip unchanged.
                return new AutoValue_NewDeviceFragment_Config(
                    in.readInt() == 1);
            }

            @Override
            public AutoValue_NewDeviceFragment_Config[] newArray(int size) {
                return new AutoValue_NewDeviceFragment_Config[size];
            }
        };

    AutoValue_NewDeviceFragment_Config(boolean isEnabled) {
        super(isEnabled);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isEnabled() ? 1 : 0);
    }
}
