package com.albedor.authapp.app.presentation.documetnsigning.view;

import android.os.Parcel;

final class AutoValue_DocumentSigningFragment_Config extends $AutoValue_DocumentSigningFragment_Config {
    AutoValue_DocumentSigningFragment_Config(boolean enabled) {
        super(enabled);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isEnabled() ? 1 : 0);
    }

    public static final Creator<AutoValue_DocumentSigningFragment_Config> CREATOR
            = new Creator<AutoValue_DocumentSigningFragment_Config>() {
        @Override
        public AutoValue_DocumentSigningFragment_Config createFromParcel(Parcel in) {
            // Reads back the single int written by writeToParcel; only 1 maps to true.
            return new AutoValue_DocumentSigningFragment_Config(in.readInt() == 1);
        }

        @Override
        public AutoValue_DocumentSigningFragment_Config[] newArray(int size) {
            return new AutoValue_DocumentSigningFragment_Config[size];
        }
    };
}
