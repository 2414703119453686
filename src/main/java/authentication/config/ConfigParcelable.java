/*
 * Makes the config Parcelable by writing its one flag as an int.
 */
package authentication.config;

import android.os.Parcel;
import android.os.Parcelable;

final class ConfigParcelable extends ConfigBase {
    ConfigParcelable(boolean shouldRestartAppOnCancel) {
        super(shouldRestartAppOnCancel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes 1 for true and 0 for false. Nothing else is written, so createFromParcel reads
        // back exactly one int.
        out.writeInt(this.shouldRestartAppOnCancel() ? 1 : 0);
    }

    public static final Parcelable.Creator<ConfigParcelable> CREATOR = new Parcelable.Creator<ConfigParcelable>() {
        @Override
        public ConfigParcelable createFromParcel(Parcel source) {
            // Only 1 reads as true. Any other int becomes false.
            return new ConfigParcelable(source.readInt() == 1);
        }

        @Override
        public ConfigParcelable[] newArray(int size) {
            return new ConfigParcelable[size];
        }
    };
}
