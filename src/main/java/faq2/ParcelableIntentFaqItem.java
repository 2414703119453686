/*
 * Concrete parcelable form of the intent-and-title FAQ item. writeToParcel writes the intent as a
 * Parcelable and then the title, and CREATOR reads them back in that order.
 */
package faq2;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

final class ParcelableIntentFaqItem extends IntentFaqItem {
  public static final Parcelable.Creator<ParcelableIntentFaqItem> CREATOR =
      new Parcelable.Creator<>() {
        @Override
        public ParcelableIntentFaqItem createFromParcel(Parcel parcel) {
          return new ParcelableIntentFaqItem(
              parcel.readParcelable(FaqItemBase.class.getClassLoader()),
              parcel.readString());
        }

        @Override
        public ParcelableIntentFaqItem[] newArray(int i) {
          return new ParcelableIntentFaqItem[i];
        }
      };

  ParcelableIntentFaqItem(Intent intent, String title) {
    super(intent, title);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // The write flags are passed through unchanged to the intent's own write.
    parcel.writeParcelable(getIntent(), i);
    parcel.writeString(getTitle());
  }
}
