/*
 * Lets the config travel in an Android Parcel. writeToParcel writes the flag as an int, then the
 * title and the description as strings, then the Optional as a Serializable. CREATOR reads them
 * back in that same order and passes them to the superclass constructor, which applies the null
 * checks again.
 */
package app.auth.config2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

final class ParcelableRequestIdCodeConfig extends AutoValueRequestIdCodeConfig {
    ParcelableRequestIdCodeConfig(boolean shouldRestartAppOnCancel,
                                         String title,
                                         String description,
                                         Optional<String> alternativeDescription) {
        super(shouldRestartAppOnCancel, title, description, alternativeDescription);
    }

    /**
     * The reads must follow the write order exactly, or fields land in the wrong slots. A flag int
     * of 1 maps to true, and any other value to false.
     */
    public static final Parcelable.Creator<ParcelableRequestIdCodeConfig> CREATOR = new Parcelable.Creator<ParcelableRequestIdCodeConfig>() {
        @Override
        public ParcelableRequestIdCodeConfig createFromParcel(Parcel source) {
            return new ParcelableRequestIdCodeConfig(
                    source.readInt() == 1,
                    source.readString(),
                    source.readString(),
                    (Optional<String>) source.readSerializable()
            );
        }

        @Override public ParcelableRequestIdCodeConfig[] newArray(int size) {
            return new ParcelableRequestIdCodeConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as 1 or 0 to match the == 1 test in createFromParcel.
        dest.writeInt(shouldRestartAppOnCancel() ? 1 : 0);
        dest.writeString(getTitle());
        dest.writeString(getDescription());
        dest.writeSerializable(getAlternativeDescription());
    }
}
