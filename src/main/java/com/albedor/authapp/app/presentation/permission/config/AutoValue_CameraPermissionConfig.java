/*
 * Makes the camera permission config Parcelable by writing its single Intent as a nested
 * Parcelable and reading it back through the Creator.
 */
package com.albedor.authapp.app.presentation.permission.config;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CameraPermissionConfig extends $AutoValue_CameraPermissionConfig {
    public static final Parcelable.Creator<AutoValue_CameraPermissionConfig> CREATOR = new Parcelable.Creator<AutoValue_CameraPermissionConfig>() {
        @Override
        public AutoValue_CameraPermissionConfig createFromParcel(Parcel source) {
            // The Intent is loaded with the config class's class loader and cast back from the
            // generic Parcelable that readParcelable returns.
            return new AutoValue_CameraPermissionConfig((Intent) source.readParcelable(CameraPermissionConfig.class.getClassLoader()));
        }

        @Override
        public AutoValue_CameraPermissionConfig[] newArray(int size) {
            return new AutoValue_CameraPermissionConfig[size];
        }
    };

    AutoValue_CameraPermissionConfig(
            Intent intent) {
        super(intent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The caller's flags are handed on to the Intent's own writeToParcel.
        dest.writeParcelable(getIntent(), flags);
    }

}
