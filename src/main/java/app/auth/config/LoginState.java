package app.auth.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragment;

/**
 * Config of the credentials step's screen (LoginFragment), written from its callers: AuthFlowSetup
 * builds it from the step's additional info; the alternative section shows only with both texts.
 */
public final class LoginState implements AuthFragment.AuthConfig {

    private final String alternativeDescription;
    private final String alternativeButtonText;

    private LoginState(String alternativeDescription, String alternativeButtonText) {
        this.alternativeDescription = alternativeDescription;
        this.alternativeButtonText = alternativeButtonText;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Optional<String> getAlternativeDescription() {
        return Optional.fromNullable(alternativeDescription);
    }

    public Optional<String> getAlternativeButtonText() {
        return Optional.fromNullable(alternativeButtonText);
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
        dest.writeString(alternativeDescription);
        dest.writeString(alternativeButtonText);
    }

    public static final Parcelable.Creator<LoginState> CREATOR = new Parcelable.Creator<LoginState>() {
        @Override
        public LoginState createFromParcel(Parcel in) {
            return new LoginState(in.readString(), in.readString());
        }

        @Override
        public LoginState[] newArray(int size) {
            return new LoginState[size];
        }
    };

    public static final class Builder {
        private Optional<String> alternativeDescription = Optional.absent();
        private Optional<String> alternativeButtonText = Optional.absent();

        public Builder alternativeDescription(Optional<String> alternativeDescription) {
            this.alternativeDescription = alternativeDescription;
            return this;
        }

        public Builder alternativeButtonText(Optional<String> alternativeButtonText) {
            this.alternativeButtonText = alternativeButtonText;
            return this;
        }

        public LoginState build() {
            return new LoginState(alternativeDescription.orNull(), alternativeButtonText.orNull());
        }
    }
}
