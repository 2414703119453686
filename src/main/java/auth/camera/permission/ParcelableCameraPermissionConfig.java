/*
 * Parcelable form of the camera permission config. writeToParcel writes the single Intent, and
 * CREATOR reads it back with CameraPermissionStep's class loader, so the two sides must keep the
 * same value and type.
 */
package auth.camera.permission;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

final class ParcelableCameraPermissionConfig extends CameraPermissionConfig implements Parcelable {

    public static final Creator<ParcelableCameraPermissionConfig> CREATOR = new Creator<ParcelableCameraPermissionConfig>() {

        @Override
        public ParcelableCameraPermissionConfig createFromParcel(Parcel in) {
            // The cast is needed because readParcelable returns a plain Parcelable; a null read
            // makes the constructor throw NullPointerException.
            return new ParcelableCameraPermissionConfig((Intent) in.readParcelable(CameraPermissionStep.class.getClassLoader()));
        }

        @Override
        public ParcelableCameraPermissionConfig[] newArray(int size) {
            return new ParcelableCameraPermissionConfig[size];
        }
    };

    ParcelableCameraPermissionConfig(Intent nextStep) {
        super(nextStep);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getIntent(), flags);
    }
}
