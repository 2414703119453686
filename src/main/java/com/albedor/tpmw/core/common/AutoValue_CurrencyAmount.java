/*
 * Makes a currency amount Parcelable. The BigDecimal amount is written as a Serializable and the
 * currency code as a nested Parcelable, and CREATOR reads them back in that order.
 */
package com.albedor.tpmw.core.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

final class AutoValue_CurrencyAmount extends $AutoValue_CurrencyAmount {

    public static final Parcelable.Creator<AutoValue_CurrencyAmount> CREATOR = new Parcelable.Creator<AutoValue_CurrencyAmount>() {
        @Override
        public AutoValue_CurrencyAmount createFromParcel(Parcel in) {
            return new AutoValue_CurrencyAmount(
                    (BigDecimal) in.readSerializable(),
                    in.readParcelable(CurrencyAmount.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_CurrencyAmount[] newArray(int size) {
            return new AutoValue_CurrencyAmount[size];
        }
    };

    AutoValue_CurrencyAmount(BigDecimal amount, CurrencyCode currencyCode) {
        super(amount, currencyCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(getAmount());
        // The incoming flags are passed through to the nested write.
        dest.writeParcelable(getCurrencyCode(), flags);
    }
}
