package app.otp.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragment;

/**
 * Config of the OTP step's screen, written from its callers (AuthFlowSetup builds it from the
 * step's additional info, OtpFragment reads it). Going back from the screen cancels the flow.
 */
public final class OtpConfig implements AuthFragment.AuthConfig {

    private final String title;
    private final String description;
    private final String alternativeButtonText;

    private OtpConfig(String title, String description, String alternativeButtonText) {
        this.title = title;
        this.description = description;
        this.alternativeButtonText = alternativeButtonText;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Text of the button that goes on with the step's alternative.
     */
    public String getAlternativeButtonText() {
        return alternativeButtonText;
    }

    @Override
    public boolean shouldRestartAppOnCancel() {
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(alternativeButtonText);
    }

    public static final Parcelable.Creator<OtpConfig> CREATOR = new Parcelable.Creator<OtpConfig>() {
        @Override
        public OtpConfig createFromParcel(Parcel in) {
            return new OtpConfig(in.readString(), in.readString(), in.readString());
        }

        @Override
        public OtpConfig[] newArray(int size) {
            return new OtpConfig[size];
        }
    };

    public static final class Builder {
        private String title;
        private String description;
        private String alternativeButtonText;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder alternativeButtonText(String alternativeButtonText) {
            this.alternativeButtonText = alternativeButtonText;
            return this;
        }

        public OtpConfig build() {
            return new OtpConfig(title, description, alternativeButtonText);
        }
    }
}
