/*
 * Parcelable contract for a camera permission step that carries the Intent to launch next;
 * builder() returns the package-private implementation builder, which requires setNextStep before
 * build().
 */
package auth.camera.permission;

import android.content.Intent;
import android.os.Parcelable;

public abstract class CameraPermissionStep implements Parcelable {

    public abstract static class CameraPermissionStepBuilder {

        public abstract CameraPermissionStepBuilder setNextStep(Intent nextStep);

        public abstract CameraPermissionStep build();
    }

    public static CameraPermissionStepBuilder builder() {
        return new CameraPermissionConfig.ConfigBuilder();
    }

    public abstract Intent getIntent();
}
