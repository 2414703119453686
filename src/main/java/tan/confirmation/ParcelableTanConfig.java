/*
 * Parcelable form of the TAN confirmation config. writeToParcel writes the restart flag as 1 or 0,
 * then the TAN length constraints, the answer length constraints and the question. CREATOR reads
 * them back in that same order. The value builder's build() returns instances of this class.
 */
package tan.confirmation;

import android.os.Parcel;
import android.os.Parcelable;

import pin.entry.TextLengthConstraints;

final class ParcelableTanConfig extends TanConfirmationConfigValue {
    public static final Parcelable.Creator<ParcelableTanConfig> CREATOR =
            new Parcelable.Creator<ParcelableTanConfig>() {
                @Override
                public ParcelableTanConfig createFromParcel(Parcel parcel) {
                    // Read order must mirror writeToParcel exactly. Any int other than 1 reads as
                    // false, and both constraint objects are loaded with TanConfirmationConfig's
                    // class loader.
                    return new ParcelableTanConfig(parcel.readInt() == 1,
                            (TextLengthConstraints) parcel.readParcelable(
                                    TanConfirmationConfig.class.getClassLoader()),
                            (TextLengthConstraints) parcel.readParcelable(
                                    TanConfirmationConfig.class.getClassLoader()),
                            parcel.readString());
                }

                @Override
                public ParcelableTanConfig[] newArray(int size) {
                    return new ParcelableTanConfig[size];
                }
            };


    ParcelableTanConfig(boolean shouldRestartAppOnCancel, TextLengthConstraints tanLengthConstrains,
            TextLengthConstraints answerLengthConstrains, String question) {
        super(shouldRestartAppOnCancel, tanLengthConstrains, answerLengthConstrains, question);
    }

    @Override
    public int describeContents() {
        // Nothing written here is a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The flag is written as an int because it must match the readInt() == 1 test in CREATOR.
        parcel.writeInt(shouldRestartAppOnCancel() ? 1 : 0);
        parcel.writeParcelable(getTanLengthConstrains(), flags);
        parcel.writeParcelable(getAnswerLengthConstrains(), flags);
        parcel.writeString(getQuestion());
    }
}
