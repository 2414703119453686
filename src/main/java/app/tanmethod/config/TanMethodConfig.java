package app.tanmethod.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragment;

/**
 * Config of the TAN method step's screen, written from its callers (AuthFlowSetup builds it from
 * the step's additional info, TanMethodFragment reads it). Going back from the screen cancels the
 * flow.
 */
public final class TanMethodConfig implements AuthFragment.AuthConfig {

    private final String title;
    private final String description;

    private TanMethodConfig(String title, String description) {
        this.title = title;
        this.description = description;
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
    }

    public static final Parcelable.Creator<TanMethodConfig> CREATOR = new Parcelable.Creator<TanMethodConfig>() {
        @Override
        public TanMethodConfig createFromParcel(Parcel in) {
            return new TanMethodConfig(in.readString(), in.readString());
        }

        @Override
        public TanMethodConfig[] newArray(int size) {
            return new TanMethodConfig[size];
        }
    };

    public static final class Builder {
        private String title;
        private String description;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public TanMethodConfig build() {
            return new TanMethodConfig(title, description);
        }
    }
}
