/*
 * Lets an html info config be written to and rebuilt from a Parcel. writeToParcel and CREATOR must
 * handle the fields in the same order: title resource, title, icon, type and value, with the three
 * nullable ones guarded by a flag. For example, a title of "Terms" with no resource or icon is
 * written as 1, 0, "Terms", 1, the type name, then the value.
 */
package com.albedor.tpmw.core.app.presentation.information.htmlinfo.view;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of the html info config. Each nullable field is preceded by a flag that is
 * {@code 0} when a value follows and {@code 1} when it is null.
 */
final class ParcelableHtmlInfoConfig extends AutoValue_HtmlInfoConfig {
    public static final Parcelable.Creator<ParcelableHtmlInfoConfig> CREATOR =
            new Parcelable.Creator<ParcelableHtmlInfoConfig>() {
                @Override
                public ParcelableHtmlInfoConfig createFromParcel(Parcel in) {
                    // Each readInt() == 0 consumes the flag and only then reads the value. The
                    // type comes back through valueOf, which throws for a name that is not a
                    // ContentType constant.
                    return new ParcelableHtmlInfoConfig(
                            in.readInt() == 0 ? in.readInt() : null,
                            in.readInt() == 0 ? in.readString() : null,
                            in.readInt() == 0 ? in.readInt() : null,
                            ContentType.valueOf(in.readString()),
                            in.readString()
                    );
                }

                @Override
                public ParcelableHtmlInfoConfig[] newArray(int size) {
                    return new ParcelableHtmlInfoConfig[size];
                }
            };

    ParcelableHtmlInfoConfig(
            Integer toolbarTitleRes,
            String toolbarTitle,
            Integer toolbarIcon,
            ContentType type,
            String value
    ) {
        super(toolbarTitleRes, toolbarTitle, toolbarIcon, type, value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (getTitleRes() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(getTitleRes());
        }
        if (getTitle() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getTitle());
        }
        if (getNavigationIconRes() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(getNavigationIconRes());
        }
        // The type is stored by enum name, so renaming a constant makes parcels holding the old
        // name unreadable.
        dest.writeString(getType().name());
        dest.writeString(getValue());
    }
}
