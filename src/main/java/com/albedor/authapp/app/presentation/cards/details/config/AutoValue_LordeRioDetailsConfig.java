package com.albedor.authapp.app.presentation.cards.details.config;

import android.os.Parcel;

final class AutoValue_LordeRioDetailsConfig extends $AutoValue_LordeRioDetailsConfig {
    AutoValue_LordeRioDetailsConfig(boolean isLogoVisible, boolean isSubtitleVisible, String title, String subtitle,
            String maskedPan, String cardId, boolean isInfoMessageOptionEnabled, boolean isTrustedMerchantsOptionEnabled) {
        super(isLogoVisible, isSubtitleVisible, title, subtitle,
                maskedPan, cardId, isInfoMessageOptionEnabled, isTrustedMerchantsOptionEnabled);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Write order must match createFromParcel: logo flag, subtitle flag, title, subtitle, then
        // the masked PAN, the card id and the two option flags.
        parcel.writeInt(isLogoVisible() ? 1 : 0);
        parcel.writeInt(isSubtitleVisible() ? 1 : 0);
        parcel.writeString(getTitle());
        parcel.writeString(getSubtitle());
        parcel.writeString(getMaskedPan());
        parcel.writeString(getCardId());
        parcel.writeInt(isInfoMessageOptionEnabled() ? 1 : 0);
        parcel.writeInt(isTrustedMerchantsOptionEnabled() ? 1 : 0);
    }

    public static final Creator<AutoValue_LordeRioDetailsConfig> CREATOR
            = new Creator<AutoValue_LordeRioDetailsConfig>() {
        @Override
        public AutoValue_LordeRioDetailsConfig createFromParcel(Parcel in) {
            // Fields are read back in exactly the order writeToParcel writes them; reordering
            // either side swaps values silently. Booleans travel as ints, 1 for true.
            return new AutoValue_LordeRioDetailsConfig(in.readInt() == 1, in.readInt() == 1, in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readInt() == 1, in.readInt() == 1);
        }

        @Override
        public AutoValue_LordeRioDetailsConfig[] newArray(int size) {
            return new AutoValue_LordeRioDetailsConfig[size];
        }
    };
}
