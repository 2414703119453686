/*
 * Parcelable form of a tutorial page: writeToParcel writes the three int ids and then the close
 * color Optional as a Serializable, and CREATOR reads them back in the same order into a new
 * PageImpl.
 */
package tutorial;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

final class PageImpl extends PageValue {
    PageImpl(int image, int title, int message, Optional closeButtonColor) {
        super(image, title, message, closeButtonColor);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getImage());
        dest.writeInt(getTitle());
        dest.writeInt(getMessage());
        // Guava's Optional is Serializable; any change to this write order must be matched in
        // createFromParcel.
        dest.writeSerializable(getCloseButtonColor());
    }

    public static final Parcelable.Creator<PageImpl> CREATOR = new Parcelable.Creator<PageImpl>() {
        @Override
        public PageImpl createFromParcel(Parcel in) {
            return new PageImpl(
                in.readInt(),
                in.readInt(),
                in.readInt(),
                (Optional) in.readSerializable());
        }

        @Override
        public PageImpl[] newArray(int size) {
            return new PageImpl[size];
        }
    };
}
