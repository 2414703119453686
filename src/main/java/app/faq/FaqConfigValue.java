/*
 * A parcelable FAQ configuration. writeToParcel writes the title as a Serializable and then the
 * item list through a shared ImmutableListSerializer. CREATOR reads both back in that order to
 * rebuild an instance.
 */
package app.faq;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

final class FaqConfigValue extends AbstractFaqConfig {
   private static final ImmutableListSerializer itemsSerializer = new ImmutableListSerializer();
   public static final Parcelable.Creator<FaqConfigValue> CREATOR = new Parcelable.Creator() {
      public FaqConfigValue createFromParcel(Parcel p1) {
         // Reads must follow writeToParcel's order, title before items, or the parcel data would
         // be misread.
         return new FaqConfigValue((Optional)p1.readSerializable(), FaqConfigValue.getItemsSerializer().readItems(p1));
      }

      public FaqConfigValue[] newArray(int size) {
         return new FaqConfigValue[size];
      }
   };

   FaqConfigValue(Optional title, ImmutableList items) {
      super(title, items);
   }

   static ImmutableListSerializer getItemsSerializer() {
      return itemsSerializer;
   }

   public int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel dest, int flags) {
      dest.writeSerializable(this.getTitle());
      itemsSerializer.writeItems(this.getItems(), dest);
   }
}
