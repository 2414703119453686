/*
 * Parcelable value carrying the card id and three StringConfig texts through an intent.
 * writeToParcel and CREATOR handle the four values in one order: card id, title, message, button.
 * That order is the parcel format, so changing one side alone swaps texts.
 */
package flowarguments;

import android.os.Parcel;
import android.os.Parcelable;

import text.StringConfig;

/**
 * What the 3-D Secure card registration screen is started with: the card and the headline,
 * message and button text of its first step. Written from its callers
 * (ThreeDsCardSettingsActivity builds it, ThreeDsCardRegistrationActivity reads it from its
 * intent).
 */
public final class ThreeDsRegistrationArguments implements Parcelable {

    public static final Parcelable.Creator<ThreeDsRegistrationArguments> CREATOR =
            new Parcelable.Creator<ThreeDsRegistrationArguments>() {
                @Override
                public ThreeDsRegistrationArguments createFromParcel(Parcel source) {
                    // Reads in the order writeToParcel writes. StringConfig's class loader lets
                    // readParcelable find its creator.
                    return new ThreeDsRegistrationArguments(
                            source.readString(),
                            source.readParcelable(StringConfig.class.getClassLoader()),
                            source.readParcelable(StringConfig.class.getClassLoader()),
                            source.readParcelable(StringConfig.class.getClassLoader()));
                }

                @Override
                public ThreeDsRegistrationArguments[] newArray(int size) {
                    // Entries start out null.
                    return new ThreeDsRegistrationArguments[size];
                }
            };

    private final String cardId;
    private final StringConfig title;
    private final StringConfig message;
    private final StringConfig button;

    public ThreeDsRegistrationArguments(String cardId, StringConfig title, StringConfig message, StringConfig button) {
        this.cardId = cardId;
        this.title = title;
        this.message = message;
        this.button = button;
    }

    public String getCardId() {
        return cardId;
    }

    /** The headline of the first step. */
    public StringConfig getTitle() {
        return title;
    }

    public StringConfig getMessage() {
        return message;
    }

    /** The text of the button that starts the registration. */
    public StringConfig getButton() {
        return button;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null card id or text survives the round trip as null.
        dest.writeString(cardId);
        // writeParcelable records the class name ahead of the value, which is why reading needs a
        // class loader; flags pass on to StringConfig.
        dest.writeParcelable(title, flags);
        dest.writeParcelable(message, flags);
        dest.writeParcelable(button, flags);
    }
}
