/*
 * Declares the camera permission screen's config as a Parcelable holding one Intent, built through
 * a builder whose implementation is the $AutoValue_ class.
 */
package com.albedor.authapp.app.presentation.permission.config;

import android.content.Intent;
import android.os.Parcelable;

public abstract class CameraPermissionConfig implements Parcelable {

    public abstract Intent getIntent();

    public static Builder builder() {
        return new $AutoValue_CameraPermissionConfig.Builder();
    }

    public abstract static class Builder {
        public abstract Builder setIntent(Intent intent);

        public abstract CameraPermissionConfig build();
    }

}
