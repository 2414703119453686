package cardconfig;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the card settings screen (LordeRioDetailsActivity) is started with: the card's masked PAN,
 * the card session token the registered cards presenter opened for it, and which of the card's
 * options (info messages, trusted merchants) the screen offers. Made through the three presets.
 * Written from its callers (LordeRioPresenter, RegisteredCardsActivity, LordeRioDetailsActivity).
 */
public final class LoginRequest implements Parcelable {

    private final String maskedPan;
    private final String token;
    private final boolean infoMessageOptionEnabled;
    private final boolean trustedMerchantsOptionEnabled;

    private LoginRequest(String maskedPan, String token, boolean infoMessageOptionEnabled,
                         boolean trustedMerchantsOptionEnabled) {
        if (maskedPan == null) {
            throw new NullPointerException("Null maskedPan");
        }
        if (token == null) {
            throw new NullPointerException("Null token");
        }
        this.maskedPan = maskedPan;
        this.token = token;
        this.infoMessageOptionEnabled = infoMessageOptionEnabled;
        this.trustedMerchantsOptionEnabled = trustedMerchantsOptionEnabled;
    }

    public static Builder withInfoAndTrustedMerchants() {
        return new Builder(true, true);
    }

    public static Builder withInfo() {
        return new Builder(true, false);
    }

    public static Builder withTrustedMerchants() {
        return new Builder(false, true);
    }

    public String getMaskedPan() {
        return maskedPan;
    }

    public String getToken() {
        return token;
    }

    public boolean isInfoMessageOptionEnabled() {
        return infoMessageOptionEnabled;
    }

    public boolean isTrustedMerchantsOptionEnabled() {
        return trustedMerchantsOptionEnabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Read back in the same order by CREATOR.
        parcel.writeString(maskedPan);
        parcel.writeString(token);
        parcel.writeInt(infoMessageOptionEnabled ? 1 : 0);
        parcel.writeInt(trustedMerchantsOptionEnabled ? 1 : 0);
    }

    public static final Creator<LoginRequest> CREATOR = new Creator<LoginRequest>() {
        @Override
        public LoginRequest createFromParcel(Parcel in) {
            return new LoginRequest(in.readString(), in.readString(), in.readInt() == 1, in.readInt() == 1);
        }

        @Override
        public LoginRequest[] newArray(int size) {
            return new LoginRequest[size];
        }
    };

    public static final class Builder {
        private final boolean infoMessageOptionEnabled;
        private final boolean trustedMerchantsOptionEnabled;
        private String maskedPan;
        private String token;

        private Builder(boolean infoMessageOptionEnabled, boolean trustedMerchantsOptionEnabled) {
            this.infoMessageOptionEnabled = infoMessageOptionEnabled;
            this.trustedMerchantsOptionEnabled = trustedMerchantsOptionEnabled;
        }

        public Builder maskedPan(String maskedPan) {
            this.maskedPan = maskedPan;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public LoginRequest build() {
            return new LoginRequest(maskedPan, token, infoMessageOptionEnabled, trustedMerchantsOptionEnabled);
        }
    }
}
