package challenge.config;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The details a challenge screen shows before its input (title, description, the button that goes
 * on), written from its callers (AuthFlowSetup builds it, ChallengeBaseFragment.showDetails reads it).
 */
public final class IntroConfig implements Parcelable {

    private final String title;
    private final String description;
    private final String buttonText;

    private IntroConfig(String title, String description, String buttonText) {
        this.title = title;
        this.description = description;
        this.buttonText = buttonText;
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

    public String getButtonText() {
        return buttonText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(buttonText);
    }

    public static final Creator<IntroConfig> CREATOR = new Creator<IntroConfig>() {
        @Override
        public IntroConfig createFromParcel(Parcel in) {
            return new IntroConfig(in.readString(), in.readString(), in.readString());
        }

        @Override
        public IntroConfig[] newArray(int size) {
            return new IntroConfig[size];
        }
    };

    public static final class Builder {
        private String title;
        private String description;
        private String buttonText;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder buttonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public IntroConfig build() {
            return new IntroConfig(title, description, buttonText);
        }
    }
}
