package app.config;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of the card scan config; the single flag goes out as an int.
 */
final class ParcelableConfig extends BaseConfig {

    ParcelableConfig(boolean restartOnCancel) {
        super(restartOnCancel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        // Writes 1 for true and 0 for false; createFromParcel reads back only 1 as true.
        out.writeInt(shouldRestartAppOnCancel() ? 1 : 0);
    }

    public static final Parcelable.Creator<ParcelableConfig> CREATOR = new Parcelable.Creator<ParcelableConfig>() {
        @Override
        public ParcelableConfig createFromParcel(Parcel parcel) {
            return new ParcelableConfig(parcel.readInt() == 1);
        }

        @Override
        public ParcelableConfig[] newArray(int size) {
            return new ParcelableConfig[size];
        }
    };
}
