/*
 * Parcelable screen config holding three strings, made through Builder and rebuilt from a Parcel
 * by CREATOR. writeToParcel writes title, description and errorMessage in that order, and
 * createFromParcel reads them back in the same order, so the two must change together. Fields left
 * unset in the Builder stay null, and Parcel's writeString and readString carry null through.
 */
package app.obritra.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragment;

/**
 * Config of the push TAN confirmation screen (SyleRenConfirmationFragment), written from its
 * callers (AuthFlowSetup builds it from the step's additional info). Its close button cancels the
 * flow.
 */
public final class ErrorInfoConfig implements AuthFragment.AuthConfig {

    private final String title;
    private final String description;
    private final String errorMessage;

    private ErrorInfoConfig(String title, String description, String errorMessage) {
        this.title = title;
        this.description = description;
        this.errorMessage = errorMessage;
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

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Always false for this config, whatever the builder set.
     */
    @Override
    public boolean shouldRestartAppOnCancel() {
        return false;
    }

    /**
     * No file descriptors are written, so the contents flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(errorMessage);
    }

    public static final Parcelable.Creator<ErrorInfoConfig> CREATOR = new Parcelable.Creator<ErrorInfoConfig>() {
        @Override
        public ErrorInfoConfig createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the three reads map to title, description
            // and errorMessage in the order written.
            return new ErrorInfoConfig(in.readString(), in.readString(), in.readString());
        }

        @Override
        public ErrorInfoConfig[] newArray(int size) {
            // Standard Parcelable array factory; every slot starts null.
            return new ErrorInfoConfig[size];
        }
    };

    /**
     * Setters return the builder for chaining. build can be called more than once, and each call
     * makes a new config from the current values.
     */
    public static final class Builder {
        private String title;
        private String description;
        private String errorMessage;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder errorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
            return this;
        }

        public ErrorInfoConfig build() {
            return new ErrorInfoConfig(title, description, errorMessage);
        }
    }
}
