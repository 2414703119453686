package help;

import android.os.Parcel;
import android.os.Parcelable;

import text.StringConfig;

/**
 * What the help screen (HelpActivity) shows: a subtitle, a message, the phone and email to contact
 * (with the email's subject), and a link with its description and the message above it; each may
 * be absent, and the screen then shows its default text or hides the action. Written from its
 * callers: HelpCardSelectionActivity builds it (phone and link, or a message), HelpViewBinding
 * reads it.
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

    private HelpConfig(StringConfig[] values) {
        subtitle = values[0];
        message = values[1];
        phone = values[2];
        email = values[3];
        emailSubject = values[4];
        linkMessage = values[5];
        link = values[6];
        linkDescription = values[7];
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

    private StringConfig[] values() {
        return new StringConfig[]{subtitle, message, phone, email, emailSubject, linkMessage, link, linkDescription};
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        for (StringConfig value : values()) {
            parcel.writeParcelable(value, flags);
        }
    }

    public static final Creator<HelpConfig> CREATOR = new Creator<HelpConfig>() {
        @Override
        public HelpConfig createFromParcel(Parcel source) {
            StringConfig[] values = new StringConfig[8];
            for (int i = 0; i < values.length; i++) {
                values[i] = source.readParcelable(StringConfig.class.getClassLoader());
            }
            return new HelpConfig(values);
        }

        @Override
        public HelpConfig[] newArray(int size) {
            return new HelpConfig[size];
        }
    };

    /** Builds a config; what is not set stays absent. */
    public static final class Builder {

        private final StringConfig[] values = new StringConfig[8];

        private Builder() {
        }

        public Builder setMessage(int messageRes) {
            values[1] = StringConfig.ofResource(messageRes);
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
            return new HelpConfig(values.clone());
        }
    }
}
