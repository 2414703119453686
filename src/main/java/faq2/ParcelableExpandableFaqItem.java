/*
 * Concrete parcelable form of the content-and-title FAQ item. writeToParcel writes content then
 * title, and CREATOR reads two strings back in that same order, so the two sides must change
 * together.
 */
package faq2;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelableExpandableFaqItem extends ExpandableFaqItem {

  public static final Parcelable.Creator<ParcelableExpandableFaqItem> CREATOR =
      new Parcelable.Creator<>() {
        @Override
        public ParcelableExpandableFaqItem createFromParcel(Parcel parcel) {
          return new ParcelableExpandableFaqItem(
              parcel.readString(),
              parcel.readString());
        }

        @Override
        public ParcelableExpandableFaqItem[] newArray(int i) {
          return new ParcelableExpandableFaqItem[i];
        }
      };

  ParcelableExpandableFaqItem(String content, String title) {
    super(content, title);
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeString(getContent());
    parcel.writeString(getTitle());
  }
}
