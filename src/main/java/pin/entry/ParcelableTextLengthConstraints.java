/*
 * Parcelable TextLengthConstraints that writes min and then max as two ints, and CREATOR reads
 * them back in that order. The constructor does no range check; TextLengthConstraints.create does
 * that before construction.
 */
package pin.entry;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelableTextLengthConstraints extends TextLengthConstraintsBase implements Parcelable {
    public static final Parcelable.Creator<ParcelableTextLengthConstraints> CREATOR = new Parcelable.Creator<ParcelableTextLengthConstraints>() {

        @Override
        public ParcelableTextLengthConstraints
        createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first readInt becomes minLength,
            // matching the write order.
            return new ParcelableTextLengthConstraints(
                in.readInt(),
                in.readInt()
            );
        }

        @Override
        public ParcelableTextLengthConstraints[] newArray(int size) {
            return new ParcelableTextLengthConstraints[size];
        }
    };

    ParcelableTextLengthConstraints(int minLength, int maxLength) {
        super(minLength, maxLength);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeInt(getMinLength());
        out.writeInt(getMaxLength());
    }
}
