/*
 * Makes a currency code Parcelable by writing its single code string and reading it back through
 * CREATOR into a new instance.
 */
package com.albedor.tpmw.core.common;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CurrencyCode extends $AutoValue_CurrencyCode {

    public static final Parcelable.Creator<AutoValue_CurrencyCode> CREATOR = new Parcelable.Creator<AutoValue_CurrencyCode>() {
        @Override
        public AutoValue_CurrencyCode createFromParcel(Parcel in) {
            return new AutoValue_CurrencyCode(
                    in.readString()
            );
        }

        @Override
        public AutoValue_CurrencyCode[] newArray(int size) {
            return new AutoValue_CurrencyCode[size];
        }
    };

    AutoValue_CurrencyCode(String code) {
        super(code);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The code is the only field, so the parcel holds exactly one string per instance.
        dest.writeString(getCode());
    }
}
