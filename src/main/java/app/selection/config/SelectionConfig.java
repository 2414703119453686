package app.selection.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragment;
import com.google.common.base.Optional;

/**
 * Config of the selection step's screen, written from its callers (AuthFlowSetup builds it from the
 * step's additional info, SelectionFragment reads it). Going back from the screen cancels the flow.
 */
public final class SelectionConfig implements AuthFragment.AuthConfig {

    private final String title;
    private final String description;
    private final String alternativeDescription;

    private SelectionConfig(String title, String description, String alternativeDescription) {
        this.title = title;
        this.description = description;
        this.alternativeDescription = alternativeDescription;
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
     * Text beside the button that switches to the step's alternative; absent hides both.
     */
    public Optional<String> getAlternativeDescription() {
        return Optional.fromNullable(alternativeDescription);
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
        dest.writeString(alternativeDescription);
    }

    public static final Parcelable.Creator<SelectionConfig> CREATOR = new Parcelable.Creator<SelectionConfig>() {
        @Override
        public SelectionConfig createFromParcel(Parcel in) {
            return new SelectionConfig(in.readString(), in.readString(), in.readString());
        }

        @Override
        public SelectionConfig[] newArray(int size) {
            return new SelectionConfig[size];
        }
    };

    public static final class Builder {
        private String title;
        private String description;
        private String alternativeDescription;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder alternativeDescription(Optional<String> alternativeDescription) {
            this.alternativeDescription = alternativeDescription.orNull();
            return this;
        }

        public SelectionConfig build() {
            return new SelectionConfig(title, description, alternativeDescription);
        }
    }
}
