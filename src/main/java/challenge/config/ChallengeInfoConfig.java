package challenge.config;

import android.os.Parcel;

import com.google.common.base.Optional;
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragment;

import app.otp.input.OtpInputConfig;

/**
 * Config of the TAN challenge screen (ChallengeInfoFragment), written from its callers: AuthFlowSetup
 * builds it from the step's additional info, ChallengeBaseFragment.showInputFields reads it (the
 * error title and message show at the top when either is present). Going back cancels the flow.
 */
public final class ChallengeInfoConfig implements AuthFragment.AuthConfig {

    private final OtpInputConfig input;
    private final String title;
    private final String description;
    private final Optional<String> errorTitle;
    private final Optional<String> errorMessage;

    private ChallengeInfoConfig(OtpInputConfig input, String title, String description,
            Optional<String> errorTitle, Optional<String> errorMessage) {
        this.input = input;
        this.title = title;
        this.description = description;
        this.errorTitle = errorTitle;
        this.errorMessage = errorMessage;
    }

    public static Builder builder() {
        return new Builder();
    }

    public OtpInputConfig getInputParams() {
        return input;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Optional<String> getMessageTitle() {
        return errorTitle;
    }

    public Optional<String> getMessageText() {
        return errorMessage;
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
        dest.writeParcelable(input, flags);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(errorTitle.orNull());
        dest.writeString(errorMessage.orNull());
    }

    public static final Creator<ChallengeInfoConfig> CREATOR = new Creator<ChallengeInfoConfig>() {
        @Override
        public ChallengeInfoConfig createFromParcel(Parcel in) {
            return new ChallengeInfoConfig(in.readParcelable(OtpInputConfig.class.getClassLoader()),
                    in.readString(), in.readString(),
                    Optional.fromNullable(in.readString()), Optional.fromNullable(in.readString()));
        }

        @Override
        public ChallengeInfoConfig[] newArray(int size) {
            return new ChallengeInfoConfig[size];
        }
    };

    public static final class Builder {
        private OtpInputConfig input;
        private String title;
        private String description;
        private Optional<String> errorTitle = Optional.absent();
        private Optional<String> errorMessage = Optional.absent();

        public Builder input(OtpInputConfig input) {
            this.input = input;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder errorTitle(Optional<String> errorTitle) {
            this.errorTitle = errorTitle;
            return this;
        }

        public Builder errorMessage(Optional<String> errorMessage) {
            this.errorMessage = errorMessage;
            return this;
        }

        public ChallengeInfoConfig build() {
            return new ChallengeInfoConfig(input, title, description, errorTitle, errorMessage);
        }
    }
}
