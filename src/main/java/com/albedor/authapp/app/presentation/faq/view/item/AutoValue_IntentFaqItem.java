package com.albedor.authapp.app.presentation.faq.view.item;

import android.content.Intent;
import android.os.Parcel;

/**
 * Parcelable form of IntentFaqItem; the Intent is nested as a Parcelable.
 */
final class AutoValue_IntentFaqItem extends $AutoValue_IntentFaqItem {

    AutoValue_IntentFaqItem(Intent intent, String label) {
        super(intent, label);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(getIntent(), flags);
        parcel.writeString(getLabel());
    }

    public static final Creator<AutoValue_IntentFaqItem> CREATOR
            = new Creator<AutoValue_IntentFaqItem>() {
        @Override
        public AutoValue_IntentFaqItem createFromParcel(Parcel in) {
            // Uses this class's loader so the nested Intent can be rebuilt; the read order, intent
            // then label, matches the write order.
            return new AutoValue_IntentFaqItem((Intent) in.readParcelable(IntentFaqItem.class.getClassLoader()), in.readString());
        }

        @Override
        public AutoValue_IntentFaqItem[] newArray(int size) {
            return new AutoValue_IntentFaqItem[size];
        }
    };
}
