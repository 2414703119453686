/*
 * Holds an FAQ configuration's title and item list as an immutable value, with constructor checks
 * that reject null and with equality and hashing based on both fields. Its Builder starts with an
 * absent title and no items, and it gathers items through getItemsBuilder. build wraps the result
 * in a FaqConfigValue.
 */
package app.faq;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

abstract class AbstractFaqConfig extends FaqConfig {
   private final Optional title;
   private final ImmutableList items;

   /**
    * The title is checked first, so a call with both arguments null reports "Null title".
    */
   AbstractFaqConfig(Optional title, ImmutableList items) {
      if (title == null) {
         throw new NullPointerException("Null title");
      } else {
         this.title = title;
         if (items == null) {
            throw new NullPointerException("Null items");
         } else {
            this.items = items;
         }
      }
   }

   public Optional getTitle() {
      return this.title;
   }

   public ImmutableList getItems() {
      return this.items;
   }

   public String toString() {
      return "FaqConfig{title=" + this.title + ", items=" + this.items + "}";
   }

   public boolean equals(Object object) {
      if (object == this) {
         return true;
      } else if (object instanceof FaqConfig) {
         FaqConfig that = (FaqConfig)object;
         // The comparison goes through the getters, so any FaqConfig with an equal title and equal
         // items counts as equal.
         return !this.title.equals(that.getTitle()) ? false : this.items.equals(that.getItems());
      } else {
         return false;
      }
   }

   public int hashCode() {
      int h = 1;
      // Starting from 1, each field is folded in as h*1000003 XOR that field's hash.
      h = h * 1000003 ^ this.title.hashCode();
      h = h * 1000003 ^ this.items.hashCode();
      return h;
   }

   static class Builder extends FaqConfig.Builder {
      private Optional title;
      private ImmutableList items;
      private ImmutableList.Builder itemsBuilder;

      Builder() {
         this.title = Optional.absent();
      }

      public FaqConfig.Builder setTitle(Optional title) {
         if (title == null) {
            throw new NullPointerException("Null title");
         } else {
            this.title = title;
            return this;
         }
      }

      protected ImmutableList.Builder getItemsBuilder() {
         if (this.itemsBuilder == null) {
            if (this.items == null) {
               this.itemsBuilder = ImmutableList.builder();
            } else {
               // A list already held in items is copied into the new builder and items is cleared,
               // so later additions are appended after it.
               this.itemsBuilder = ImmutableList.builder();
               this.itemsBuilder.addAll(this.items);
               this.items = null;
            }
         }

         return this.itemsBuilder;
      }

      public FaqConfig build() {
         ImmutableList items;
         // The builder is kept after building, so a later build returns every item added so far.
         if (this.itemsBuilder != null) {
            items = this.itemsBuilder.build();
            this.items = items;
         } else if (this.items == null) {
            items = ImmutableList.of();
            this.items = items;
         }

         return new FaqConfigValue(this.title, this.items);
      }
   }
}
