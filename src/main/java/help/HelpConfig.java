/*
 * Keeps eight optional texts in fixed slots. The builder fills slots of an eight-element array by
 * index, build() hands a copy to the private constructor, and the constructor spreads the slots
 * into fields. The Parcelable code writes and reads that same array. The builder indices, the
 * constructor and values() share one slot order, so changing one without the others mixes up the
 * texts after a parcel round trip.
 */
package help;

import android.os.Parcel;
import android.os.Parcelable;

import text.StringConfig;

/**
 * What the help screen shows: each text may be missing (null), and the screen then shows its
 * default text or hides the row. Written from its callers (HelpViewBinding reads it,
 * HelpCardSelectionActivity builds it).
 */
public final class HelpConfig implements Parcelable {

    private final StringConfig subtitle;
    private final StringConfig message;
    private final StringConfig phone;
    private final StringConfig email;
    private final StringConfig emailSubject;
    private final StringConfig linkMessage;
    private final StringConfig link;
    private final StringConfig linkDescription;

    /**
     * Expects at least eight entries in slot order: 0 subtitle, 1 message, 2 phone, 3 email, 4
     * email subject, 5 link message, 6 link, 7 link description. A shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    private HelpConfig(StringConfig[] values) {
        this.subtitle = values[0];
        this.message = values[1];
        this.phone = values[2];
        this.email = values[3];
        this.emailSubject = values[4];
        this.linkMessage = values[5];
        this.link = values[6];
        this.linkDescription = values[7];
    }

    public static Builder builder() {
        return new Builder();
    }

    public StringConfig getSubtitle() {
        return subtitle;
    }

    public StringConfig getMessage() {
        return message;
    }

    public StringConfig getPhone() {
        return phone;
    }

    public StringConfig getEmail() {
        return email;
    }

    public StringConfig getEmailSubject() {
        return emailSubject;
    }

    public StringConfig getLinkMessage() {
        return linkMessage;
    }

    public StringConfig getLink() {
        return link;
    }

    public StringConfig getLinkDescription() {
        return linkDescription;
    }

    /**
     * Must list the fields in the constructor's slot order, since createFromParcel feeds the array
     * it reads straight back into the constructor.
     */
    private StringConfig[] values() {
        return new StringConfig[] {subtitle, message, phone, email, emailSubject, linkMessage, link, linkDescription};
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedArray stores the length and then each entry, marking null entries, so unset
        // texts come back as null from createTypedArray.
        dest.writeTypedArray(values(), flags);
    }

    public static final Parcelable.Creator<HelpConfig> CREATOR = new Parcelable.Creator<HelpConfig>() {
        @Override
        public HelpConfig createFromParcel(Parcel in) {
            return new HelpConfig(in.createTypedArray(StringConfig.CREATOR));
        }

        @Override
        public HelpConfig[] newArray(int size) {
            return new HelpConfig[size];
        }
    };

    public static final class Builder {
        /**
         * Slots that nobody sets stay null; setMessage, setPhone and setLink fill slots 1, 2 and
         * 6.
         */
        private final StringConfig[] values = new StringConfig[8];

        public Builder setMessage(int messageResId) {
            values[1] = StringConfig.ofResource(messageResId);
            return this;
        }

        public Builder setPhone(String phone) {
            values[2] = StringConfig.ofValue(phone);
            return this;
        }

        public Builder setLink(String link) {
            values[6] = StringConfig.ofValue(link);
            return this;
        }

        public HelpConfig build() {
            // Cloned so that later setter calls on this builder do not change a config already
            // built.
            return new HelpConfig(values.clone());
        }
    }
}
