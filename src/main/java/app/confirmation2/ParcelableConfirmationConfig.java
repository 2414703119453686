/*
 * Concrete config created by the builder, adding Android parcel support to the shared value logic.
 * writeToParcel and CREATOR must process the fields in the same order with matching read and write
 * calls, or unparceling assigns values to the wrong fields.
 */
package app.confirmation2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

final class ParcelableConfirmationConfig extends AbstractConfirmationConfig implements Parcelable {

    ParcelableConfirmationConfig(int image, String title, String topDescription, Optional middleDescription, Optional bottomDescription, String confirmationButtonName) {
        super(image, title, topDescription, middleDescription, bottomDescription, confirmationButtonName);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    public static final Parcelable.Creator<ParcelableConfirmationConfig> CREATOR = new Creator<ParcelableConfirmationConfig>() {

        @Override
        public ParcelableConfirmationConfig createFromParcel(Parcel parcel) {
            // The Optionals are read back with readSerializable, which relies on Guava's Optional
            // being Serializable. The superclass constructor then rejects any null that comes
            // back.
            return new ParcelableConfirmationConfig(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    (Optional) parcel.readSerializable(),
                    (Optional) parcel.readSerializable(),
                    parcel.readString());
        }

        @Override
        public ParcelableConfirmationConfig[] newArray(int size) {
            return new ParcelableConfirmationConfig[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(image());
        parcel.writeString(title());
        parcel.writeString(topDescription());
        parcel.writeSerializable(middleDescription());
        parcel.writeSerializable(bottomDescription());
        parcel.writeString(confirmationButtonName());
    }
}
