/*
 * Makes the tutorial configuration Parcelable. writeToParcel writes the enabled flag, the overlay
 * alpha and the page list in that order. CREATOR reads them back in the same order into a new
 * instance through the parent constructor.
 */
package com.albedor.tpmw.core.app.presentation.tutorial.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_TpmwTutorialConfig extends $AutoValue_TpmwTutorialConfig {

    public static final Parcelable.Creator<AutoValue_TpmwTutorialConfig> CREATOR = new Parcelable.Creator<AutoValue_TpmwTutorialConfig>() {
        @Override
        public AutoValue_TpmwTutorialConfig createFromParcel(Parcel in) {
            return new AutoValue_TpmwTutorialConfig(
                    in.readInt() == 1,
                    in.readFloat(),
                    in.readArrayList(TpmwTutorialConfig.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_TpmwTutorialConfig[] newArray(int size) {
            return new AutoValue_TpmwTutorialConfig[size];
        }
    };

    AutoValue_TpmwTutorialConfig(
            final boolean enabled,
            final float overlayAlpha,
            final List<Page> pages) {
        super(enabled, overlayAlpha, pages);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean travels as an int, 1 for true and 0 for false, and the reader treats only 1
        // as true. These three writes must stay in the order createFromParcel reads them.
        dest.writeInt(isEnabled() ? 1 : 0);
        dest.writeFloat(getOverlayAlpha());
        dest.writeList(getPages());
    }
}
