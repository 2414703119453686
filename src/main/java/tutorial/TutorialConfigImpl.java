/*
 * Parcelable form of the tutorial configuration: booleans go out as 1 or 0 ints, followed by the
 * float and the page list, and CREATOR reads them back in that order.
 */
package tutorial;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class TutorialConfigImpl extends TutorialConfigValue {
    TutorialConfigImpl(boolean closeable, boolean fromSettings, float imageSizeOnScreenInPercent, List pages) {
        super(closeable, fromSettings, imageSizeOnScreenInPercent, pages);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isCloseable() ? 1 : 0);
        dest.writeInt(isFromSettings() ? 1 : 0);
        dest.writeFloat(getImageSizeOnScreenInPercent());
        // writeList writes each Parcelable page with its class name, which is why reading needs a
        // class loader that can find the page classes.
        dest.writeList(getPages());
    }

    public static final Parcelable.Creator<TutorialConfigImpl> CREATOR = new Parcelable.Creator<TutorialConfigImpl>() {
        @Override
        public TutorialConfigImpl createFromParcel(Parcel in) {
            // Only 1 reads as true, matching the 1 or 0 written above.
            return new TutorialConfigImpl(
                in.readInt() == 1,
                in.readInt() == 1,
                in.readFloat(),
                in.readArrayList(TutorialConfig.class.getClassLoader()));
        }

        @Override
        public TutorialConfigImpl[] newArray(int size) {
            return new TutorialConfigImpl[size];
        }
    };
}
