/*
 * Value base for CameraPermissionStep holding the Intent of the next step, with null rejected in
 * both the constructor and the builder. equals accepts any CameraPermissionStep and compares only
 * the intents, and hashCode uses that same single field. The nested builder always produces the
 * parcelable subclass.
 */
package auth.camera.permission;

import android.content.Intent;

abstract class CameraPermissionConfig extends CameraPermissionStep {

    private final Intent nextStep;

    CameraPermissionConfig(Intent nextStep) {
        if (nextStep == null) {
            throw new NullPointerException("Null nextStep");
        }
        this.nextStep = nextStep;
    }

    @Override
    public Intent getIntent() {
        return nextStep;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through getIntent, so any CameraPermissionStep implementation can match.
        if (o instanceof CameraPermissionStep) {
            CameraPermissionStep that = (CameraPermissionStep) o;
            return nextStep.equals(that.getIntent());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= nextStep.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "CameraPermissionConfig{"
            + "nextStep=" + nextStep
            + "}";
    }

    static class ConfigBuilder extends CameraPermissionStepBuilder {

        private Intent nextStep;

        @Override
        public CameraPermissionStepBuilder setNextStep(Intent nextStep) {
            if (nextStep == null) {
                throw new NullPointerException("Null nextStep");
            }
            this.nextStep = nextStep;
            return this;
        }

        @Override
        public CameraPermissionStep build() {
            if (nextStep == null) {
                // Reached only when setNextStep was never called, because that setter already
                // rejects null.
                throw new IllegalStateException("Missing required properties:" + " nextStep");
            }
            // The parcelable subclass is returned, so a built step can be written to a Parcel.
            return new ParcelableCameraPermissionConfig(nextStep);
        }
    }
}
