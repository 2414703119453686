package com.albedor.authapp.app.presentation.faq.config;

import android.os.Parcel;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.albedor.authapp.app.presentation.faq.view.item.FaqItem;

/**
 * Parcelable form of FaqConfig: the title is written as a serializable, the items through
 * FaqItemListConverter.
 */
final class AutoValue_FaqConfig extends $AutoValue_FaqConfig {
    AutoValue_FaqConfig(Optional<String> title, ImmutableList<FaqItem> items) {
        super(title, items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The Optional title is written with writeSerializable and read back with
        // readSerializable, in the same order as createFromParcel.
        parcel.writeSerializable(getTitle());
        itemsConverter.toParcel(getItems(), parcel);
    }

    private static final FaqItemListConverter itemsConverter = new FaqItemListConverter();

    public static final Creator<AutoValue_FaqConfig> CREATOR
            = new Creator<AutoValue_FaqConfig>() {
        @Override
        public AutoValue_FaqConfig createFromParcel(Parcel in) {
            // Title first, then items, matching the write order above.
            return new AutoValue_FaqConfig((Optional<String>) in.readSerializable(), itemsConverter.fromParcel(in));
        }

        @Override
        public AutoValue_FaqConfig[] newArray(int size) {
            return new AutoValue_FaqConfig[size];
        }
    };
}
