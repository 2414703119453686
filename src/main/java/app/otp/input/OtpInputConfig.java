package app.otp.input;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The TAN input of a challenge screen, written from its callers: AuthFlowSetup builds it
 * (placeholder, icon, enabled, maxLength), ChallengeBaseFragment.showInputFields reads it. The flag
 * AuthFlowSetup sets as enabled is the one the fragment reads as isNumeric (a number keyboard when
 * true, text otherwise).
 */
public final class OtpInputConfig implements Parcelable {

    private final String placeholder;
    private final int icon;
    private final boolean numeric;
    private final int maxLength;

    private OtpInputConfig(String placeholder, int icon, boolean numeric, int maxLength) {
        this.placeholder = placeholder;
        this.icon = icon;
        this.numeric = numeric;
        this.maxLength = maxLength;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isNumeric() {
        return numeric;
    }

    public int getMaxLength() {
        return maxLength;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(placeholder);
        dest.writeInt(icon);
        dest.writeInt(numeric ? 1 : 0);
        dest.writeInt(maxLength);
    }

    public static final Creator<OtpInputConfig> CREATOR = new Creator<OtpInputConfig>() {
        @Override
        public OtpInputConfig createFromParcel(Parcel in) {
            return new OtpInputConfig(in.readString(), in.readInt(), in.readInt() == 1, in.readInt());
        }

        @Override
        public OtpInputConfig[] newArray(int size) {
            return new OtpInputConfig[size];
        }
    };

    public static final class Builder {
        private String placeholder;
        private int icon;
        private boolean numeric;
        private int maxLength;

        public Builder placeholder(String placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder icon(int icon) {
            this.icon = icon;
            return this;
        }

        public Builder enabled(boolean numeric) {
            this.numeric = numeric;
            return this;
        }

        public Builder maxLength(int maxLength) {
            this.maxLength = maxLength;
            return this;
        }

        public OtpInputConfig build() {
            return new OtpInputConfig(placeholder, icon, numeric, maxLength);
        }
    }
}
