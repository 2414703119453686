/*
 * Makes a tutorial page Parcelable by writing its title, image and text resource ids as ints and
 * its optional badge id as a Serializable. CREATOR reads the four values back in that same order.
 */
package com.albedor.tpmw.core.app.presentation.tutorial.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

final class AutoValue_TpmwTutorialConfig_Page extends $AutoValue_TpmwTutorialConfig_Page {

    public static final Parcelable.Creator<AutoValue_TpmwTutorialConfig_Page> CREATOR = new Parcelable.Creator<AutoValue_TpmwTutorialConfig_Page>() {
        @Override
        public AutoValue_TpmwTutorialConfig_Page createFromParcel(Parcel in) {
            return new AutoValue_TpmwTutorialConfig_Page(
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    (Optional<Integer>) in.readSerializable()
            );
        }

        @Override
        public AutoValue_TpmwTutorialConfig_Page[] newArray(int size) {
            return new AutoValue_TpmwTutorialConfig_Page[size];
        }
    };

    AutoValue_TpmwTutorialConfig_Page(
            final int titleResId,
            final int imageResId,
            final int textResId,
            final Optional<Integer> badgeResId) {
        super(titleResId, imageResId, textResId, badgeResId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Reordering these writes would shift every value that createFromParcel reads into the
        // wrong property.
        dest.writeInt(getTitleResId());
        dest.writeInt(getImageResId());
        dest.writeInt(getTextResId());
        dest.writeSerializable(getBadgeResId());
    }
}
