/*
 * Gives the merchant whitelist SCA fragment's config its Parcelable form, so the one boolean it
 * holds can be written into a Parcel and rebuilt from one.
 */
package com.albedor.authapp.app.presentation.merchantwhitelist;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_MerchantWhitelistScaFragment_Config extends $AutoValue_MerchantWhitelistScaFragment_Config {
    public static final Parcelable.Creator<AutoValue_MerchantWhitelistScaFragment_Config> CREATOR = new Parcelable.Creator<AutoValue_MerchantWhitelistScaFragment_Config>() {
        @Override
        public AutoValue_MerchantWhitelistScaFragment_Config createFromParcel(Parcel source) {
            // Any int other than 1, including 0, is read back as false; the value read here is
            // what writeToParcel below wrote.
            return new AutoValue_MerchantWhitelistScaFragment_Config((source.readInt() == 1));
        }

        @Override
        public AutoValue_MerchantWhitelistScaFragment_Config[] newArray(int size) {
            return new AutoValue_MerchantWhitelistScaFragment_Config[size];
        }
    };

    AutoValue_MerchantWhitelistScaFragment_Config(
            boolean cancellable) {
        super(cancellable);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The value from shouldRestartAppOnCancel is stored as 1 or 0 and comes back as the
        // constructor's cancellable argument.
        dest.writeInt(shouldRestartAppOnCancel() ? 1 : 0);
    }

}
