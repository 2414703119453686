/*
 * Holds where a scan runs, built step by step through its Builder. Each setter stores one value
 * and returns the builder, and build copies the three values into a new config with final fields.
 * The fields are package-private, so ScanPresenter reads them directly.
 */
package scanner;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Where a card scan runs, written from its caller (ScanFragment): the activity, the container of
 * the camera view, and the screen's saved state.
 */
public final class ScanConfig {

    final AppCompatActivity activity;
    /**
     * Left unset in the builder, this is 0 and activity and savedState are null, because build
     * checks none of them.
     */
    final int containerId;
    final Bundle savedState;

    private ScanConfig(Builder builder) {
        activity = builder.activity;
        containerId = builder.containerId;
        savedState = builder.savedState;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppCompatActivity activity;
        private int containerId;
        private Bundle savedState;

        public Builder activity(AppCompatActivity activity) {
            this.activity = activity;
            return this;
        }

        public Builder containerId(int containerId) {
            this.containerId = containerId;
            return this;
        }

        public Builder savedState(Bundle savedState) {
            this.savedState = savedState;
            return this;
        }

        public ScanConfig build() {
            return new ScanConfig(this);
        }
    }
}
