/*
 * Declares the FAQ configuration contract: a Parcelable with an optional title and an immutable
 * item list. Its abstract builder comes from a factory that returns AbstractFaqConfig.Builder.
 */
package app.faq;

import android.os.Parcelable;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import faq2.TextFaqItem;
import faq2.FaqItemBase;

public abstract class FaqConfig implements Parcelable {
   public abstract Optional getTitle();

   public abstract ImmutableList getItems();

   public static FaqConfig.Builder builder() {
      return new AbstractFaqConfig.Builder();
   }

   public abstract static class Builder {
      public abstract FaqConfig.Builder setTitle(Optional title);

      protected abstract ImmutableList.Builder getItemsBuilder();

      /**
       * addItem and addGroup both append to the same list, so items keep the order of the calls
       * across both kinds.
       */
      public FaqConfig.Builder addItem(TextFaqItem item) {
         this.getItemsBuilder().add(item);
         return this;
      }

      public FaqConfig.Builder addGroup(FaqItemBase group) {
         this.getItemsBuilder().add(group);
         return this;
      }

      public abstract FaqConfig build();
   }
}
