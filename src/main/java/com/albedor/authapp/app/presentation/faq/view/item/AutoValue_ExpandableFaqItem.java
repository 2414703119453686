package com.albedor.authapp.app.presentation.faq.view.item;

import android.os.Parcel;

/**
 * Parcelable form of ExpandableFaqItem.
 */
final class AutoValue_ExpandableFaqItem extends $AutoValue_ExpandableFaqItem {

    AutoValue_ExpandableFaqItem(String question, String answer) {
        super(question, answer);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(getQuestion());
        parcel.writeString(getAnswer());
    }

    public static final Creator<AutoValue_ExpandableFaqItem> CREATOR
            = new Creator<AutoValue_ExpandableFaqItem>() {
        @Override
        public AutoValue_ExpandableFaqItem createFromParcel(Parcel in) {
            // Question first, then answer, matching writeToParcel.
            return new AutoValue_ExpandableFaqItem(in.readString(), in.readString());
        }

        @Override
        public AutoValue_ExpandableFaqItem[] newArray(int size) {
            return new AutoValue_ExpandableFaqItem[size];
        }
    };
}
